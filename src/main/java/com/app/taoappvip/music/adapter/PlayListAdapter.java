/*
 * Binds song-list rows from string-keyed maps, filling a name, a formatted play count and a
 * Glide-loaded image. The lookup keys come from stringDecrypt. formatPlayCount turns the raw count
 * into the short text the row shows.
 */
package com.app.taoappvip.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicSonglistBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class PlayListAdapter extends BaseAdapter<HashMap<String, Object>> {

    // Pairs of characters form one byte each; the bytes are then XOR-chained with the key.
    public static String stringDecrypt(String input, int key) {
        try {
            // Each pair of characters makes one byte, high nibble first, and an odd last character
            // is dropped.
            int size = input.length() / 2;
            char[] charArray = input.toCharArray();
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int index = i * 2;
                int high = "".indexOf(charArray[index]) << 4;
                bytes[i] = (byte) ("".indexOf(charArray[index + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x28);
            // This chain uses different constants from the other adapter's decoder, so the same
            // input gives different output here.
            byte current = (byte) (bytes[0] ^ 0x76);
            bytes[0] = current;
            for (int i = 1; i < size; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public PlayListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> objectHashMap) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicSonglistBinding binding = (ItemMusicSonglistBinding) viewBinding;
        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 23))));
        // Integer.parseInt throws NumberFormatException when the entry is missing or not a whole
        // number, and nothing here catches it.
        binding.listencnt.setText(formatPlayCount(Integer.parseInt(String.valueOf(item.get(stringDecrypt("", 23))))));
        // Integer.MIN_VALUE passed to override asks Glide for the image's original size.
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 23)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    /** A play count as the lists show it: in ten thousands (万) from 10000, in hundred millions (亿) from 100000000. */
    public static String formatPlayCount(int count) {
        // Worked values: 150000000 gives "1.5亿", 123456 gives "12.3万", and 9999 stays "9999". The
        // %.1f format rounds to one decimal, and Locale.ROOT keeps the decimal separator a dot on
        // every device locale.
        if (count >= 100000000) {
            return String.format(Locale.ROOT, "%.1f亿", count / 100000000f);
        }
        if (count >= 10000) {
            return String.format(Locale.ROOT, "%.1f万", count / 10000f);
        }
        return String.valueOf(count);
    }
}
