/*
 * Handles the picture list response for PictureBingActivity. It ends the pull-to-refresh, parses
 * the reply into the activity's map and listmap fields, and shows the list in a fresh
 * PictureBingAdapter with an animated change. A tapped row goes to MultiTypeListener with code 1,
 * which holds this callback. The refresh is always finished first, so a parse error still stops
 * the spinner.
 */
package com.app.taoappvip.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.PictureBingAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** The picture list request of PictureBingActivity; a tapped picture opens its dialog. */
public final class PictureBingListCallback extends StringResponseConverter {
    public final PictureBingActivity activity;

    public PictureBingListCallback(PictureBingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object body) { // 返回 body
        String json = (String) body;
        activity.binding.srl.finishRefresh(true);
        try {
            java.util.HashMap result = new Gson().fromJson(json, new MapTypeToken().getType());
            // The activity keeps both the whole reply and the list, and the adapter below is built
            // from activity.listmap.
            activity.map = result; // 最外层 map
            java.util.ArrayList items = new Gson().fromJson(new Gson().toJson(activity.map.get(decodeKey(""))), new ListTypeToken().getType());
            activity.listmap = items; // 列表
            // The transition has to begin before the layout manager and adapter change, so that
            // the swap is animated.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new PictureBingAdapter(activity.listmap);
            adapter.setOnItemClickListener(new MultiTypeListener(this, 1));
            activity.binding.rv.setLayoutManager(new LinearLayoutManager(activity.context));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        activity.binding.srl.finishRefresh(false);
    }

    // 解密响应中的列表键名
    public static String decodeKey(String string) {
        try {
            // Each pair of characters becomes one byte. The first byte is XORed with 0x30, and
            // each later byte with the previous result and mask 94.
            byte[] bytes = new byte[(string.length() / 2)];
            char[] chars = string.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            byte b = (byte) (bytes[0] ^ 0x30);
            bytes[0] = b;
            byte mask = (byte) 94;
            for (int i = 1; i < bytes.length; i++) {
                b = (byte) ((b ^ bytes[i]) ^ mask);
                bytes[i] = b;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception is logged and an empty string is returned instead.
            e.printStackTrace();
            return "";
        }
    }
}
