/*
 * Binds image-and-text rows from a list of string-keyed maps into ItemImageVxatBinding views. Each
 * bind starts a Glide load of one map value into the image, sets the name from another value, and
 * builds the content line by joining two map values, each followed by a decoded literal. Keys and
 * literals come from stringDecrypt, the same pair-to-byte decoding with chained XOR, here with its
 * own constants.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemImageVxatBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class HlxAppAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HlxAppAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    // Decodes an encoded string constant.
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // With key 96 the mask is 0x60 ^ 0x21 = 0x41; the first byte uses the fixed 0x2d
            // instead.
            byte keyByte = (byte) (key ^ 0x21);
            byte previous = (byte) (bytes[0] ^ 0x2d);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ keyByte);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Returning the position gives each position a distinct view type rather than one shared
        // type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageVxatBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
        ItemImageVxatBinding m = (ItemImageVxatBinding) binding;

        // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the image is decoded
        // at full size before centerCrop fits it to the view; IMMEDIATE ranks this request ahead
        // of lower-priority loads.
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 96)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(m.image);
        m.name.setText(String.valueOf(item.get(stringDecrypt("", 96))));

        // String concatenation turns a null map value into the text "null" instead of failing.
        m.content.setText(item.get(stringDecrypt("", 96)) + stringDecrypt("", 96) + item.get(stringDecrypt("", 96)) + stringDecrypt("", 96));

    }

}
