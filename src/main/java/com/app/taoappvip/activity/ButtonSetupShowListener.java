/*
 * Wires the three buttons of an AlertDialog once it is shown, so each click goes to its own
 * listener carrying the same callback, dialog and map. The buttons are looked up inside onShow
 * because an AlertDialog creates them only when it is shown, and getButton returns null before
 * that.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ButtonSetupShowListener implements DialogInterface.OnShowListener {
    public final WallpaperSearchVerticalCallback outer;
    public final AlertDialog dialog;
    public final HashMap map;

    public ButtonSetupShowListener(WallpaperSearchVerticalCallback adapterClickListener, AlertDialog alertDialog, HashMap hashMap) {
        this.outer = adapterClickListener;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        WallpaperSearchVerticalCallback adapterClickListener = this.outer;
        AlertDialog alertDialog = this.dialog;
        Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button button3 = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        HashMap hashMap = this.map;
        // Setting click listeners on the buttons replaces the dialog's default handling, so a
        // click no longer dismisses it by itself; each listener receives the dialog to close it.
        // The trailing ints 0, 2 and 1 pick a mode inside those listener classes.
        button.setOnClickListener(new DialogClickListener5(adapterClickListener, alertDialog, hashMap, 0));
        button2.setOnClickListener(new DialogButtonClickListener3(adapterClickListener, alertDialog, hashMap, 2));
        button3.setOnClickListener(new HomeTwoClickListener(adapterClickListener, alertDialog, hashMap, 1));
    }
}
