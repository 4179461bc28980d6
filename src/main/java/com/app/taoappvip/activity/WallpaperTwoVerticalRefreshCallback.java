/*
 * Handles the response to the vertical wallpaper list's pull-to-refresh. The JSON string is parsed
 * into the activity's map and narrowed to a nested object. One entry of that object becomes the
 * list shown by a new three-column grid adapter. The refresh indicator is closed first, on success
 * and on failure alike. Gson needs the TypeToken subclasses for typed results, so each nested
 * value is turned back into JSON and parsed again. Tapping a wallpaper opens a dialog whose
 * buttons are wired by DialogShowListener once the dialog is shown.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.WallpaperTwoAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.app.taoappvip.utils.StringResponseConverter;

import java.util.HashMap;

public final class WallpaperTwoVerticalRefreshCallback extends StringResponseConverter {
    /**
     * Screen whose binding and context this callback uses, and whose stored map and list it
     * replaces.
     */
    public final WallpaperTwoActivity activity;

    public WallpaperTwoVerticalRefreshCallback(WallpaperTwoActivity activity) {
        this.activity = activity;
    }


    // Decodes a hex string with a chained XOR
    public static String decodeString(String input) {
        try {
            // Each output byte comes from two characters, high nibble first, each taken as its
            // index in the alphabet string. An odd final character is dropped by the division by
            // two.
            char[] src = input.toCharArray();
            byte[] res = new byte[src.length / 2];
            for (int i = 0; i < res.length; i++) res[i] = (byte) ("".indexOf(src[(i * 2)]) << 4 | "".indexOf(src[(i * 2) + 1]));
            // Only the first byte is XORed with a fixed constant. Every later byte is XORed with
            // the already decoded byte before it and a second constant, so one wrong byte spoils
            // every byte after it.
            res[0] ^= (byte) 0x6a;
            for (int i = 1; i < res.length; i++) res[i] ^= res[i - 1] ^ (byte) 20;
            return new String(res, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure prints the trace and yields an empty string instead of throwing to the
            // caller. One example is input under two characters, which leaves no first byte.
            return "";
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object data) {
        String response = (String) data;
        WallpaperTwoActivity activity = this.activity;
        // Closed before parsing, so the indicator stops even when the body cannot be parsed.
        activity.binding.srl.finishRefresh(true);
        try {
            // First pass: the whole body as a map, stored on the activity so the next line can
            // read from it.
            WallpaperTwoActivity.setMap(activity, new Gson().fromJson(response, new WallpaperTwoVerticalMapType().getType()));
            // The nested value is serialized back to JSON and parsed again as a typed map, which
            // replaces the outer map. The next line reads from this inner map, so the order of
            // these lines matters.
            WallpaperTwoActivity.setMap(activity, new Gson().fromJson(new Gson().toJson(WallpaperTwoActivity.getMap(activity).get(decodeString(""))), new WallpaperTwoVerticalDataType().getType()));
            WallpaperTwoActivity.setListmap(activity, new Gson().fromJson(new Gson().toJson(WallpaperTwoActivity.getMap(activity).get(decodeString(""))), new WallpaperTwoVerticalListType().getType()));
            // Lets RecyclerView keep as many off-screen views as there are items, so rows scrolled
            // away come back without rebinding.
            activity.binding.rv.setItemViewCacheSize(WallpaperTwoActivity.getListmap(activity).size());
            // Animates the layout and adapter change made by the following lines.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            // A fresh adapter is built on every refresh over the list just stored, replacing
            // whatever the grid showed before.
            BaseAdapter adapter = new WallpaperTwoAdapter(WallpaperTwoActivity.getListmap(activity));
            adapter.setOnItemClickListener(this::showItemDialog);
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
        // Marks the refresh as failed and leaves the grid and the stored data unchanged.
        activity.binding.srl.finishRefresh(false);
    }

    /** The wallpaper's dialog, labelled as the first page's: open in the browser, download, or copy its address. */
    void showItemDialog(View view, int position, Object item) {
        HashMap map = (HashMap) item;
        // The button listeners are null, and getButton returns the buttons only once the dialog is
        // shown. Their actions are left to the DialogShowListener set below, which receives the
        // dialog and the item's map. The labels come from WallpaperTwoFirstPageCallback's decoder,
        // not from this class's.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton(WallpaperTwoFirstPageCallback.decodeString("d9432b6a6f3c"), null).setNegativeButton(WallpaperTwoFirstPageCallback.decodeString("d85e31615702"), null).setPositiveButton(WallpaperTwoFirstPageCallback.decodeString("da6d18745b3e"), null).create();
        dialog.setTitle(WallpaperTwoFirstPageCallback.decodeString("da771c6b5b2378722d5e5b31"));
        // String.valueOf turns a missing entry into the text null instead of failing.
        dialog.setMessage(String.valueOf(map.get(decodeString("1d13"))));
        dialog.setOnShowListener(new DialogShowListener(this, dialog, map, 0));
        dialog.show();
    }
}
