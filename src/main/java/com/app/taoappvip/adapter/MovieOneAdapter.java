/*
 * Shows episode-style rows, each with a title, a position label and a cropped image, all read from
 * the item map. Every row shares one view type and binding class. Glide loads the image on each
 * bind, and stringDecrypt supplies the map keys through the nibble-pair and chained-XOR decoding.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMovieOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 单个剧集
 */
public class MovieOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MovieOneAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMovieOneBinding binding = (ItemMovieOneBinding) viewBinding;
        // Both labels use String.valueOf, so a missing key shows the text "null" rather than
        // throwing.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 114))));
        binding.position.setText(String.valueOf(item.get(stringDecrypt("", 114))));
        // 设置图
        UserIdentity.withDefaultTransform(Glide.with(context)
                .load(String.valueOf(item.get(stringDecrypt("", 114))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)
        ).into(binding.image);
    }

    // 解密字符串
    public static String stringDecrypt(String input, int key) {
        // Any exception raised while decoding is printed, and an empty string is returned.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of characters is looked up in the lookup string to form the high and
                // low nibbles of one byte.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // For key 114, key2 is 0x4B ^ 0x72 = 0x39. The first byte is unmasked with 0x55 and
            // seeds the chain.
            byte key2 = (byte) (0x4b ^ key);
            byte iv = (byte) (0x55 ^ bytes[0]);
            bytes[0] = iv;
            for (int i = 1; i < len; i++) {
                byte encryptedByte = bytes[i];
                byte decryptedByte = (byte) (encryptedByte ^ iv ^ key2);
                bytes[i] = decryptedByte;
                // Carrying the decoded byte forward makes each output depend on all earlier ones.
                iv = decryptedByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
