/*
 * Binds each map to a titled image card. One map value is the caption and another is loaded as the
 * image URL through Glide, with the shared default transform, center crop and immediate priority.
 * All rows share view type 0. Both keys are decoded by stringDecrypt with seed 0.
 */
package com.app.taoappvip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.UserIdentity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemImageOneBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoParseAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoParseAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageOneBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding view, final HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> data) {
        ItemImageOneBinding vb = (ItemImageOneBinding) view;
    vb.title.setText(String.valueOf(_data.get(stringDecrypt("", 0))));

        // String.valueOf turns a missing value into the text "null", and that text is handed to
        // Glide as the load source.
        UserIdentity.withDefaultTransform(Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 0)))).centerCrop().priority(Priority.IMMEDIATE)).into(vb.image);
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
            // With seed 0 the chaining key equals the constant 24, since XOR with zero leaves it
            // unchanged; the first byte uses a separate mask of 114.
            byte key = (byte) (seed ^ 24);
            res[0] =(byte) (res[0] ^ 114);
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
