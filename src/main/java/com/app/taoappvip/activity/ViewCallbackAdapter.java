/*
 * Serves three callbacks from one object: slider label formatting goes to a SniffAudioFragment,
 * window-inset handling to a HistoryActivity, and item clicks to one of two callbacks picked by
 * kind. Each method casts target to its own type, so an instance works only for the callback it
 * was built for.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.SniffAudioFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;

import java.util.HashMap;

import com.google.android.material.slider.LabelFormatter;

public final class ViewCallbackAdapter implements ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.AdapterClickListener, LabelFormatter {
    public final int kind;
    public final Object target;
    /**
     * kind matters only in onItemClick: 1 selects the hero-list branch, and any other value
     * selects the wallpaper branch.
     */
    public ViewCallbackAdapter(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public String getFormattedValue(float value) {
        SniffAudioFragment fragment = (SniffAudioFragment) target;
        return fragment.onFormatLabel(value);
    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialState) { HistoryActivity instance = (HistoryActivity) this.target; WindowInsetsCompat windowInsetsCompat = instance.handleInsets(view, insets, initialState); return windowInsetsCompat; }
    @Override
    public void onItemClick(View v, int position, Object data) {
        switch (kind) {
            case 1: {
                final SgameImageHeroListCallback outerRef = (SgameImageHeroListCallback) target;
                HashMap item = (HashMap) data;
                // The item's value under one key, with every occurrence of a fixed substring
                // removed, becomes the middle part of the URL built below from a fixed prefix and
                // suffix.
                String name = String.valueOf(item.get(SgameImageHeroListCallback.stringDecrypt("5504000307"))).replace(SgameImageHeroListCallback.stringDecrypt("1e11"), "");
                Object[] parts = {SgameImageHeroListCallback.stringDecrypt("58130f0b0c461a0f50090951500f5042030d4d571d085f0d0e08090a1548021812040e1e1a070a4c4d4d"), name, SgameImageHeroListCallback.stringDecrypt("1e4913160e")};
                StringBuilder urlBuilder = new StringBuilder(); for (Object part : parts) urlBuilder.append(part);
                String url = urlBuilder.toString();
                SgameImageActivity.triggerGetImage(outerRef.activity, url);
                break;
            }
            default: {
                // The three buttons get null listeners so they exist when the dialog shows;
                // ButtonSetupShowListener receives the callback, dialog and item when the dialog
                // appears, which is why it is set before show().
                HashMap item = (HashMap) data; WallpaperSearchVerticalCallback outerRef = (WallpaperSearchVerticalCallback) target; AlertDialog dlg = new MaterialAlertDialogBuilder(outerRef.outer.context).setNeutralButton(WallpaperSearchVerticalCallback.decrypt("855d35747122"), null).setNegativeButton(WallpaperSearchVerticalCallback.decrypt("84402f7f491c"), null).setPositiveButton(WallpaperSearchVerticalCallback.decrypt("8673066a4520"), null).create(); dlg.setTitle(WallpaperSearchVerticalCallback.decrypt("86690275453d666c3340452f")); dlg.setMessage(String.valueOf(item.get(WallpaperSearchVerticalCallback.decrypt("171b")))); dlg.setOnShowListener(new ButtonSetupShowListener(outerRef, dlg, item)); dlg.show(); }
        }
    }
}
