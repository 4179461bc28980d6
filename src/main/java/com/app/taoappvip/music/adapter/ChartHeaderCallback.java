/*
 * Fills the header's list from a JSON body. The body is parsed into a map, and the list under one
 * hidden key is taken from it. The nested list under a second hidden key in that list's first
 * entry feeds MusicPlayListTwoAdapter, whose clicks go to ChartItemClickListener. Nested values
 * are turned back into JSON and parsed again to get typed lists of maps, and a missing or empty
 * outer list leaves the header as it was.
 */
package com.app.taoappvip.music.adapter;


import com.app.taoappvip.databinding.ItemMusicHeaderBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;


public final class ChartHeaderCallback extends StringResponseConverter {
    public final ItemMusicHeaderBinding headerBinding;
    public final MusicPlayListAdapter adapter;

    public ChartHeaderCallback(MusicPlayListAdapter adapter, ItemMusicHeaderBinding binding) {
        super();
        this.adapter = adapter;
        this.headerBinding = binding;
    }

    /**
     * Each character pair gives one byte from its positions in a lookup string, high half first.
     * Then byte 0 is XORed with 0x42 and each later byte with the decoded byte before it and key;
     * e.g. 0x41 followed by a stored 0x10 gives 0x41 ^ 0x10 ^ 0x76 = 0x27. Errors are printed and
     * give an empty string.
     */
    public static String decryptString(final String data) {
        try {
            final int length = data.length() / 2;
            final byte[] bytes = new byte[length];
            final char[] chars = data.toCharArray();

            for (int index = 0; index < length; index++) {
                int high = ("" + "").indexOf(chars[index * 2 + 0]) << 4;
                int low = ("" + "").indexOf(chars[index * 2 + 1]);
                bytes[index] = (byte) (high | low);
            }
            byte key = (byte) (118);
            bytes[0] = (byte) (bytes[0] ^ 0x42);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ key);
            }
            return new String(bytes, "");
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object t) {
        String json = (String) t;
        HashMap<String, Object> map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // A missing key serializes to null and parses back to null, which the check below catches.
        ArrayList<HashMap<String, Object>> arrayList = new Gson().fromJson(new Gson().toJson(map.get(ChartHeaderCallback.decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        // Only the first outer entry is used, and its nested list goes to the adapter as it is.
        ArrayList<HashMap<String, Object>> arrayListTwo = new Gson().fromJson(new Gson().toJson(arrayList.get(0).get(ChartHeaderCallback.decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        MusicPlayListTwoAdapter myAdapter = new MusicPlayListTwoAdapter(arrayListTwo);
        myAdapter.setOnItemClickListener(new ChartItemClickListener(this));
        headerBinding.rv.setItemViewCacheSize(99);
        headerBinding.rv.setAdapter(myAdapter);
    }

    /**
     * Failures are ignored, leaving the header unchanged.
     */
    @Override
    public final void onFailure(Exception e) {
    }
}
