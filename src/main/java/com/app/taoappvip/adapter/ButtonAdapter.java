/*
 * Shows map entries as buttons of one view type, each button's label cut from a single map value.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemButtonBinding;
import com.app.taoappvip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ButtonAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ButtonAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> object) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> object, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemButtonBinding binding = (ItemButtonBinding) viewBinding;
        // A missing key or null value becomes the text "null" before DialogUtils.substringBetween
        // produces the label from it.
        binding.text.setText(DialogUtils.substringBetween(String.valueOf(object.get(stringDecrypt("", 90))), "", stringDecrypt("", 90)));
    }

    /**
     * Character pairs become bytes through a lookup string. The first byte is XORed with 4, and
     * each later byte with its changed predecessor and 90 ^ '&' = 124. Any exception gives an
     * empty string.
     */
    public static String stringDecrypt(String siteInfoString, int data) {
        try {
            int strLen = siteInfoString.length() / 2;
            char[] chars = siteInfoString.toCharArray();
            byte[] r = new byte[strLen];
            for (int i = 0; i < strLen; i++) {
                r[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte blah = (byte) (data ^ '&');
            r[0] ^= 4;
            for (int i = 1; i < strLen; i++) r[i] ^= r[i - 1] ^ blah;
            return new String(r, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
