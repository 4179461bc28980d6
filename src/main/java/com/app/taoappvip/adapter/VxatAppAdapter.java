/*
 * List adapter over string-keyed maps that uses one item binding per row and fills an image and
 * two text fields from map values. Each map key is produced at bind time by the static
 * stringDecrypt, so decoding reruns on every bind. The image goes through Glide with
 * UserIdentity's default transform, at immediate priority and original size. The texts are
 * rendered as compact HTML.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemImageVxatBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class VxatAppAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VxatAppAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /**
     * Each pair of characters becomes one byte: the first character's index in the lookup string
     * gives the high four bits and the second's gives the low four. The first byte is XORed with
     * 0x3e, and each later byte with the previous decoded byte and px, so one wrong byte corrupts
     * all that follow. For key 0x4f, px is 0x53. Any exception is logged and an empty string
     * returned.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                b[i] = (byte) (("".indexOf(c[i * 2]) << 4) | ("".indexOf(c[i * 2 + 1])));
            }
            byte px = (byte) (key ^ 0x1c);
            b[0] = (byte) (b[0] ^ 0x3e);
            for (int i = 1; i < len; i++) {
                b[i] = (byte) (b[i] ^ b[i - 1] ^ px);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //指定视图类型
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returning the position gives every row its own view type, so no two positions share one;
        // onCreateView ignores it and always returns the same binding class.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageVxatBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemImageVxatBinding itemImageVxatBinding = (ItemImageVxatBinding) binding;
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(data.get(stringDecrypt("", 0x4f)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(itemImageVxatBinding.image);
        // Compact HTML mode turns markup in the map values into styled text instead of showing
        // tags; a missing value renders as the text "null".
        itemImageVxatBinding.name.setText(HtmlCompat.fromHtml(String.valueOf(data.get(stringDecrypt("", 0x4f))), HtmlCompat.FROM_HTML_MODE_COMPACT));
        itemImageVxatBinding.content.setText(HtmlCompat.fromHtml(String.valueOf(data.get(stringDecrypt("", 0x4f))), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }
}
