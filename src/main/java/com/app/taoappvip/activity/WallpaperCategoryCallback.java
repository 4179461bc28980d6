/*
 * Turns the string body of the category request into WallpaperOneActivity's listmap and shows it
 * through WallpaperOneAdapter. Both outcomes close the shared progress dialog first, so the dialog
 * closes even when parsing fails.
 */
package com.app.taoappvip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.WallpaperOneAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** The category request of WallpaperOneActivity; a tapped category opens WallpaperTwoActivity (ItemActionHandler kind 2). */
public final class WallpaperCategoryCallback extends StringResponseConverter {
    public final WallpaperOneActivity activity;

    public WallpaperCategoryCallback(WallpaperOneActivity activity) {
        this.activity = activity;
    }

    /** The piece's decoder is not in the sources: its strings stay hidden. */
    public static String decodeString(String hex) {
        // Ignores its input and always returns an empty string.
        return "";
    }

    @Override
    public void onSuccess(Object body) {
        DialogUtils.dismissDialog();
        try {
            HashMap<String, Object> map = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>(){}.getType());
            // The field is written back to JSON and parsed again because Gson leaves the values of
            // an Object-typed map as its own generic types. The round trip yields the declared
            // list of maps.
            activity.listmap = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter adapter = new WallpaperOneAdapter(activity.listmap);
            adapter.setOnItemClickListener(new ItemActionHandler(this, 2));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Bad JSON or a null on the way is only printed, and the steps after the failing one
            // are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
