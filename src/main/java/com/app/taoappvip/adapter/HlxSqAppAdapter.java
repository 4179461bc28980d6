/*
 * Binds rows from string-keyed maps into ItemMusicOneBinding views, showing one value as the song
 * text and turning another numeric value into a formatted date for the singer text. The date value
 * is read as milliseconds since the epoch, rounded, and formatted with a pattern decoded by
 * stringDecrypt, which also decodes the map keys.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemMusicOneBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HlxSqAppAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HlxSqAppAdapter(ArrayList<HashMap<String, Object>> array) {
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
            // With key 61 the mask is 0x3d ^ 9 = 0x34; the first byte uses the fixed 0x4d instead.
            byte keyByte = (byte) (key ^ 9);
            byte previous = (byte) (bytes[0] ^ 0x4d);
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
        // Returning the position gives each position a distinct view type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicOneBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
        ItemMusicOneBinding m = (ItemMusicOneBinding) binding;
        m.song.setText(String.valueOf(item.get(stringDecrypt("", 61))));

        // The value may be a whole or fractional number in any form Double.parseDouble accepts;
        // for example 1500.6 rounds to 1501 milliseconds. A missing value becomes the text "null",
        // which makes parseDouble throw NumberFormatException, and that exception is not caught
        // here.
        Date date = new Date(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 61))))));
        // The formatter uses the device's default locale and time zone, so the same timestamp can
        // show differently from one device to another.
        DateFormat format = new SimpleDateFormat(stringDecrypt("", 61));
        m.singer.setText(format.format(date));

    }

}
