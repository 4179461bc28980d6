/*
 * Handles the first-page wallpaper reply for WallpaperTwoActivity. It closes the shared progress
 * dialog, narrows the body through the activity's map into listmap, and shows the items in a
 * three-column WallpaperTwoAdapter grid whose clicks go to DispatchListener2 kind 2. decodeString
 * supplies the field keys and is also used by the download consumer.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.WallpaperTwoAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.app.taoappvip.utils.StringResponseConverter;

public final class WallpaperTwoFirstPageCallback extends StringResponseConverter {
    public final WallpaperTwoActivity activity;

    public WallpaperTwoFirstPageCallback(WallpaperTwoActivity activity) {
        this.activity = activity;
    }


    // Decodes a hex string with a chained XOR
    public static String decodeString(String input) {
        try {
            char[] src = input.toCharArray();
            // Two input chars make one byte, and a trailing odd char is dropped. An input under
            // two chars makes res[0] throw, which ends in an empty string.
            byte[] res = new byte[src.length / 2];
            for (int i = 0; i < res.length; i++) res[i] = (byte) ("".indexOf(src[(i * 2)]) << 4 | "".indexOf(src[(i * 2) + 1]));
            res[0] ^= (byte) 0x3c;
            // res[i-1] is already decoded when it is used. For example, 0x3D,0x05 gives 0x01, then
            // 0x05^0x01^0x02 = 0x06.
            for (int i = 1; i < res.length; i++) res[i] ^= res[i - 1] ^ (byte) 2;
            return new String(res, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object data) {
        String response = (String) data;
        WallpaperTwoActivity activity = this.activity;
        DialogUtils.dismissDialog();
        try {
            WallpaperTwoActivity.setMap(activity, new Gson().fromJson(response, new WallpaperTwoFirstPageMapType().getType()));
            // Must follow the full-reply step and precede the listmap step, which reads its field
            // from this narrowed map.
            WallpaperTwoActivity.setMap(activity, new Gson().fromJson(new Gson().toJson(WallpaperTwoActivity.getMap(activity).get(decodeString(""))), new WallpaperTwoFirstPageDataType().getType()));
            WallpaperTwoActivity.setListmap(activity, new Gson().fromJson(new Gson().toJson(WallpaperTwoActivity.getMap(activity).get(decodeString(""))), new WallpaperTwoFirstPageListType().getType()));
            // The cache size equals the item count, so every item view stays cached once bound. A
            // null listmap throws here and is caught below.
            activity.binding.rv.setItemViewCacheSize(WallpaperTwoActivity.getListmap(activity).size());
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new WallpaperTwoAdapter(WallpaperTwoActivity.getListmap(activity));
            adapter.setOnItemClickListener(new DispatchListener2(this, 2));
            activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 3));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
