/*
 * Shows each item as a text button whose label is read from the item map, with one view type for
 * all rows. stringDecrypt decodes the key using the nibble-pair and chained-XOR scheme with its
 * own constants.
 */
package com.app.taoappvip.adapter;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMovieButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 电影播放按钮
 */
public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieButtonBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMovieButtonBinding b = (ItemMovieButtonBinding) viewBinding;
        // String.valueOf shows "null" for a missing key instead of failing. Gravity is set on
        // every bind so the text stays centered.
        b.text.setText(String.valueOf(item.get(stringDecrypt("", 107))));
        b.text.setGravity(Gravity.CENTER);
    }

    // 解密字符串
    public static String stringDecrypt(String input, int key) {
        // Any exception raised while decoding is printed, and an empty string is returned.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                // The first character of each pair gives the high nibble and the second the low
                // nibble, both as indexes into the lookup string.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // For key 107, key2 is 0x11 ^ 0x6B = 0x7A. The first byte is unmasked with 0x7B and
            // becomes the seed.
            byte key2 = (byte) (0x11 ^ key);
            byte iv = (byte) (0x7b ^ bytes[0]);
            bytes[0] = iv;
            for (int i = 1; i < len; i++) {
                byte encryptedByte = bytes[i];
                byte decryptedByte = (byte) (encryptedByte ^ iv ^ key2);
                bytes[i] = decryptedByte;
                // Each output byte is its input XOR the previous output XOR key2, so the loop must
                // go in order.
                iv = decryptedByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
