/*
 * Renders each map as a centered text button, taking the label from one map value whose key is
 * decoded at bind time. Every row uses the ItemStarButtonBinding layout and view type 0.
 */
package com.app.taoappvip.adapter;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemStarButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class StarButtonAdapter  extends BaseAdapter<HashMap<String, Object>> {


    public StarButtonAdapter(ArrayList<HashMap<String, Object>> _arr){
        super(_arr);

    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _viewGroup, int _viewType) {
        return ItemStarButtonBinding.class;
    }

    @Override
    public int getItemViewType(int _position, HashMap<String, Object> _data) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> _data, int _position , int _viewType, ArrayList<HashMap<String, Object>> data) {
        ItemStarButtonBinding vb = (ItemStarButtonBinding) binding;
            vb.text.setText(String.valueOf(_data.get(stringDecrypt("", 17))));
            // Gravity is reapplied on each bind, so centered alignment holds for every recycled
            // holder.
            vb.text.setGravity(Gravity.CENTER);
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
            // With the seed 17 used here, the chaining key is 17 XOR 105 = 120, and only the first
            // byte is unmasked with 44.
            byte key = (byte) (seed ^ 105);
            res[0] =(byte) (res[0] ^ 44);
            for (int i = 1; i < len; i++) {
                res[i] = (byte) (res[i] ^ res[i - 1] ^ key);
            }
            // If the charset name is not supported, new String throws
            // UnsupportedEncodingException, and the catch turns that into an empty result.
            return new String(res, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
