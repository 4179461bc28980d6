/*
 * Binds each row of a list of maps to one item layout and fills its text and hot fields from two
 * map entries, looked up by keys decoded with stringDecrypt. getItemViewType always returns 0, so
 * every row shares one view type.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemHotSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HotSearchAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHotSearchBinding.class;
    }

    // Decodes a hex string whose bytes are XOR-chained, the first with a fixed key and the rest with the seed.
    public static String stringDecrypt(String data, int seed) {
        try {
            int n = data.length() / 2;
            char[] hex = data.toCharArray();
            byte[] bytes = new byte[n];
            for (int i = 0; i < bytes.length; i++) {
                int hi = "".indexOf(hex[2 * i]) << 4;
                int lo = "".indexOf(hex[2 * i + 1]);
                bytes[i] = (byte) (hi | lo);
            }
            // The key for the chained bytes is the seed XOR 80; with the seed of 64 used here that
            // is 16.
            byte base = (byte) seed;
            base ^= 80;
            byte k = 91;
            bytes[0] ^= k;
            k = bytes[0];
            for (int i = 1; i < n; i++) {
                bytes[i] ^= k ^ base;
                k = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemHotSearchBinding itemHomeTwoBinding = (ItemHotSearchBinding) binding;
        // String.valueOf turns a missing entry into the text "null" rather than throwing.
        itemHomeTwoBinding.text.setText(String.valueOf(item.get(stringDecrypt("", 64))));
        itemHomeTwoBinding.hot.setText(String.valueOf(item.get(stringDecrypt("", 64))));
    }
}
