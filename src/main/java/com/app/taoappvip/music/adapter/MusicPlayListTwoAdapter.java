/*
 * Fills play-list rows from string-keyed maps: each row's title text and image come from entries
 * that onBindView looks up with keys produced at run time by stringDecrypt. onCreateView returns
 * the binding class for a row, and onBindView casts the binding it is given to that same class, so
 * the two must name the same type.
 */
package com.app.taoappvip.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemPlayListTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicPlayListTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    // Pairs of characters form one byte each; the bytes are then XOR-chained with the key.
    public static String stringDecrypt(String input, int key) {
        try {
            // The length is halved and rounded down, so an odd trailing character is ignored. The
            // first character of each pair gives the high four bits and the second gives the low
            // bits.
            int size = input.length() / 2;
            char[] charArray = input.toCharArray();
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int index = i * 2;
                int high = "".indexOf(charArray[index]) << 4;
                bytes[i] = (byte) ("".indexOf(charArray[index + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x70);
            // Only the first byte is mixed with a fixed value. Each later byte is XORed with the
            // byte decoded before it and with the key-derived mask, so decoding has to run in
            // order from index 0.
            byte current = (byte) (bytes[0] ^ 0x18);
            bytes[0] = current;
            for (int i = 1; i < size; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception is printed, and the method then falls through to its final return.
            e.printStackTrace();
        }
        return "";
    }

    public MusicPlayListTwoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> objectHashMap) {
        // Using the position as the view type gives every row its own type value, while
        // onCreateView ignores that value.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemPlayListTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemPlayListTwoBinding binding = (ItemPlayListTwoBinding) viewBinding;
        // String.valueOf turns a missing entry into the text "null" instead of throwing.
        binding.title.setText(String.valueOf(item.get(stringDecrypt("", 77))));
        // Glide treats Integer.MIN_VALUE in override as its original-size marker, so the image is
        // loaded at full size, center-cropped and requested at immediate priority.
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 77)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }
}
