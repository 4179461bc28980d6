/*
 * Click listener with two behaviours picked by the selector. Case 0 closes a wallpaper-search
 * dialog and opens BrowserActivity with one extra taken from the params map. Every other value
 * toggles a group card in a HomeTwoAdapter row, and in that case the dialog field holds the row's
 * ItemHomeTwoBinding, not a dialog.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.adapter.HomeTwoAdapter;
import com.app.taoappvip.databinding.ItemHomeTwoBinding;

import java.util.HashMap;

public final class DialogSearchClickHandler implements View.OnClickListener {
    public final int selector;
    public final Object first;
    public final Object dialog;
    public final HashMap params;

    public DialogSearchClickHandler(Object obj, Object obj2, HashMap hashMap, int i) {
        this.selector = i;
        this.first = obj;
        this.dialog = obj2;
        this.params = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                WallpaperSearchHorizontalCallback wallpapersearch1 = (WallpaperSearchHorizontalCallback) this.first;
                // Throws NullPointerException here if the callback is null, before the dialog is
                // dismissed.
                wallpapersearch1.getClass();
                ((AlertDialog) this.dialog).dismiss();
                WallpaperSearchActivity wallpapersearch = wallpapersearch1.outer;
                Intent intent = new Intent(wallpapersearch.context, BrowserActivity.class);
                String d = WallpaperSearchHorizontalCallback.decrypt("2a465f");
                HashMap hashMap = this.params;
                String d2 = WallpaperSearchHorizontalCallback.decrypt("2846");
                // If the map lacks the key, String.valueOf turns the null into the text "null",
                // and the extra then carries that text.
                wallpapersearch.startActivity(intent.putExtra(d, String.valueOf(hashMap.get(d2))));
                return;
            default:
                HashMap hashMap2 = this.params;
                ((HomeTwoAdapter) this.first).toggleGroupCard((ItemHomeTwoBinding) this.dialog, hashMap2, view);
                return;
        }
    }
}
