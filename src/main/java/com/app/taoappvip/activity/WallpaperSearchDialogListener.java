/*
 * Binds listeners to the three buttons of an AlertDialog when it is shown, each built from the
 * outer callback, the dialog and the item map with its own case index.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class WallpaperSearchDialogListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final WallpaperSearchHorizontalCallback owner;
    public final HashMap map;
    
    public WallpaperSearchDialogListener(WallpaperSearchHorizontalCallback wallpaperSearchHorizontalCallback, AlertDialog alertDialog, HashMap map) {
        this.owner = wallpaperSearchHorizontalCallback;
        this.dialog = alertDialog;
        this.map = map;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        WallpaperSearchHorizontalCallback outer = owner;
        outer.getClass();
        // The positive, negative and neutral buttons get cases 0, 1 and 2 of three different
        // listener classes. MultiClickListener is used here with case 2, while
        // ButtonsDialogShowListener uses it with case 0.
        dialog.getButton(-1).setOnClickListener(new DialogSearchClickHandler(outer, dialog, map, 0));
        dialog.getButton(-2).setOnClickListener(new DialogButtonClickListener(outer, dialog, map, 1));
        View button = dialog.getButton(-3);
        AlertDialog dialog = this.dialog;
        HashMap map = this.map;
        button.setOnClickListener(new MultiClickListener(outer, dialog, map, 2));
    }
}
