/*
 * Binds a list whose rows each show a name, a bracketed list of strings and an image, all read
 * from the row's map. Glide loads the image with centre crop and immediate priority. The override
 * of Integer.MIN_VALUE is Glide's marker for loading at the image's original size.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The position doubles as the view type, so each row has its own type while onCreateView
        // always returns the same layout.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int itemType, ArrayList<HashMap<String, Object>> dataArr) {
        ItemMusicTwoBinding binding = (ItemMusicTwoBinding) holder;
        ArrayList<String> dataList;

        binding.name.setText(String.valueOf(item.get(stringDecrypt("",62))));

        // The value is sent through Gson and back so that whatever list the map holds becomes an
        // ArrayList of strings. Arrays.toString then shows it as, for example, [a, b]. A missing
        // value serialises to null, fromJson returns null, and the toArray call throws.
        dataList = new Gson().fromJson(new Gson().toJson(item.get(stringDecrypt("",62))), new TypeToken<ArrayList<String>>() { }.getType());
        binding.content.setText(Arrays.toString(dataList.toArray(new String[]{})));

        //load image
        UserIdentity.withDefaultTransform(Glide.with(context)
                .load(String.valueOf(item.get(stringDecrypt("",62)))).centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    /**
     * Decodes key two characters per byte through a lookup string and reverses a chained XOR. On
     * any exception it prints the stack trace and returns an empty string.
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
            byte mask = (byte) (size ^ 0x4F); // 79 in decimal is 0x4f in hex
            // Each later byte is XORed with the decoded byte before it and with mask, which for
            // size 62 is 0x3E ^ 0x4F = 0x71.
            buffer[0] = (byte) (buffer[0] ^ 0x55); // 85 in decimal is 0x55 in hex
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
