/*
 * Shows each map as a circular image with a title and turns a tap into a movie search for that
 * title. The image URL and title come from AppConstants keys, and all rows share view type 0. A
 * click opens MovieSearchActivity with the title as an extra whose key is decoded by
 * stringDecrypt. Horizontal padding depends on the row's place in the list, so the outer items sit
 * flush with the edges.
 */
package com.app.taoappvip.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemShortBinding;
import com.app.taoappvip.movie.activity.MovieSearchActivity;
import com.app.taoappvip.utils.StringUtils;
import com.bumptech.glide.Glide;


import java.util.ArrayList;
import java.util.HashMap;
import config.AppConstants;

public class ShortAdapter extends BaseAdapter<HashMap<String, Object>> {


    public ShortAdapter(ArrayList<HashMap<String, Object>> _arr) {
        // Stores the caller's list itself in the inherited data field, so later changes to that
        // list are seen by the adapter.
        data = _arr;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemShortBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> data) {

        ItemShortBinding vb = (ItemShortBinding) binding;
        String title = StringUtils.nvl(_data.get(AppConstants.TITLE.key), "").toString();
        Glide.with(vb.appImage.getContext()).load(String.valueOf(_data.get(AppConstants.IMAGE.key))).into(vb.appImage);
        vb.shortTextLast.setText(title);
        // Start padding is 0 only at position 0, and end padding is 0 only at the last position.
        // With three rows this gives (0,25), (25,25), (25,0), and a single row gets (0,0).
        vb.circular.setPaddingRelative(_position > 0 ? 25 : 0, 0, _position >= data.size() - 1 ? 0 : 25, 0);
        // The listener captures this row's title and is replaced on every bind, so a recycled
        // holder launches the search for the row it was last bound to.
        vb.circular.setOnClickListener(v -> {
            Intent intent = new Intent(context, MovieSearchActivity.class);
            intent.putExtra(stringDecrypt("", 52), title);
            context.startActivity(intent);
        });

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
            // The chaining key is seed XOR 34 and the first byte is masked with 20; the call site
            // passes seed 52.
            byte key = (byte) (seed ^ 34);
            res[0] =(byte) (res[0] ^ 20);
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
