/*
 * Shows a list of name/content cards with at most one position highlighted. setSelection stores
 * the chosen index and refreshes the whole list. onBindView compares each row's position with that
 * index to pick the card background from theme attributes. Each position gets its own view type,
 * so holders are not shared between positions.
 */
package com.app.taoappvip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemSwitchListBinding;
import com.google.android.material.color.MaterialColors;

import java.util.ArrayList;
import java.util.HashMap;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Index of the highlighted row. It is 0 by default, so the first card starts highlighted, and
     * a value outside the list leaves no card highlighted.
     */
    private int selected = 0;

    public SwitchListAdapter(ArrayList<HashMap<String, Object>> _arr){
        super(_arr);

    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _viewGroup, int _viewType) {
        return ItemSwitchListBinding.class;
    }

    @Override
    public int getItemViewType(int _position, HashMap<String, Object> _data) {
        return _position;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected){
        this.selected = selected;
        // A full refresh rebinds both the previously selected row and the newly selected one, so
        // each picks up its new background.
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> _data, int _position , int _viewType, ArrayList<HashMap<String, Object>> data) {
            ItemSwitchListBinding vb = (ItemSwitchListBinding) binding;
        vb.name.setText(String.valueOf(_data.get(stringDecrypt("", 18))));
        vb.content.setText(String.valueOf(_data.get(stringDecrypt("", 18))));
        // MaterialColors.getColor resolves the theme attribute and falls back to the second
        // argument when the theme lacks it. Selected and unselected rows use different attribute
        // and fallback pairs.
        vb.getRoot().setCardBackgroundColor(selected == _position ? MaterialColors.getColor(context, 2130903381, 2131035513) : MaterialColors.getColor(context, 2130903380, 2131034200));
        // Text colours come from the same attribute for every row, whether or not it is selected.
        vb.name.setTextColor(MaterialColors.getColor(context, 2130903349, 2131034198));
        vb.content.setTextColor(MaterialColors.getColor(context, 2130903349, 2131034198));
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String enStr, int seed){
        try{
            int len = enStr.length()/ 2;
            char[] hexToCharArray = (enStr).toCharArray();
            byte[] res = new byte[len];
            for (int i = 0; i < len; i++) {
                res[i] =(byte) (("".indexOf(hexToCharArray[i*2]) << 4) | "".indexOf(hexToCharArray[i*2+1]));
            }
            // Both masks here are 120 and the seed is 18, so the chaining key is 18 XOR 120 = 106.
            byte key = (byte) (seed ^ 120);
            res[0] =(byte) (res[0] ^ 120);
            for (int i = 1; i < len; i++) {
                res[i] = (byte) (res[i] ^ res[i - 1] ^ key);
            }
            return new String(res, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
