/*
 * Shows games as image-and-title tiles built from map entries, with the position label hidden on
 * each tile. The image request starts from the inherited context and passes through
 * UserIdentity.withDefaultTransform before it targets the tile's image view.
 */
package com.app.taoappvip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemZbhzOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class GameAdapter extends BaseAdapter<HashMap<String, Object>> {

    public GameAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemZbhzOneBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemZbhzOneBinding binding = (ItemZbhzOneBinding) viewBinding;
        // Set on every bind, so a recycled tile keeps the label hidden.
        binding.position.setVisibility(View.GONE);
        // Center-cropped from the original source size (Glide's Integer.MIN_VALUE value) and
        // requested at IMMEDIATE priority, ahead of lower-priority Glide loads.
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(data.get(stringDecrypt("", 102)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
        binding.text.setText(String.valueOf(data.get(stringDecrypt("", 102))));
    }

    /**
     * The first byte is XORed with '%', and later bytes are chained through their changed
     * predecessor and 102 ^ '(' = 78. An empty input throws at r[0] and, like any failure, yields
     * an empty string.
     */
    public static String stringDecrypt(String siteInfoString, int data) {
        try {
            int strLen = siteInfoString.length() / 2;
            char[] chars = siteInfoString.toCharArray();
            byte[] r = new byte[strLen];
            for (int i = 0; i < strLen; i++) {
                r[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte blah = (byte) (data ^ '(');
            r[0] ^= '%';
            for (int i = 1; i < strLen; i++) r[i] ^= r[i - 1] ^ blah;
            return new String(r, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
