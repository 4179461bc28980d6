/*
 * Binds a plain song list in which every row shows two text fields read from the row's map through
 * one fixed layout.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicOneAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Returning the position gives every row its own view type. onCreateView ignores the type,
        // so all rows still use the same layout.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int itemType, ArrayList<HashMap<String, Object>> dataArr) {
        ItemMusicOneBinding binding = (ItemMusicOneBinding) holder;

        binding.song.setText(String.valueOf(item.get(stringDecrypt("",61))));
        binding.singer.setText(String.valueOf(item.get(stringDecrypt("",61))));

    }

    /**
     * Decodes key two characters per byte through a lookup string, reverses a chained XOR and
     * returns the text. On any exception it prints the stack trace and returns an empty string.
     */
    public static String stringDecrypt(String key, int size) {
        try {
            // Convert the encoded string to a byte array
            int length = key.length() / 2;
            char[] charArray = key.toCharArray();
            byte[] buffer = new byte[length];

            for (int i = 0; i < length; i++) {
                buffer[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }

            // Simple XOR decryption using size
            byte mask = (byte) (size ^ 0x41); // 65 in decimal is 0x41 in hex
            // Each byte after the first is XORed with the decoded byte before it and with mask,
            // which for size 61 is 0x3D ^ 0x41 = 0x7C.
            buffer[0] = (byte) (buffer[0] ^ 0x38); // 56 in decimal is 0x38 in hex
            for (int i = 1; i < buffer.length; i++) {
                buffer[i] = (byte) (buffer[i] ^ buffer[i - 1] ^ mask);
            }

            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
