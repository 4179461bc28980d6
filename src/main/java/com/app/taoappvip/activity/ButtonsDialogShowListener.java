/*
 * Wires the three buttons of an AlertDialog once it is shown, giving each its own listener that
 * shares the outer callback, the dialog and the item map.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ButtonsDialogShowListener implements DialogInterface.OnShowListener {

    public final AtlasParseSecondKindCallback owner;
    public final HashMap map;
    public final AlertDialog dialog;
    
    public ButtonsDialogShowListener(AtlasParseSecondKindCallback atlasParseSecondKindCallback, AlertDialog alertDialog, HashMap map) {
        this.owner = atlasParseSecondKindCallback;
        this.dialog = alertDialog;
        this.map = map;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AtlasParseSecondKindCallback outer = owner;
        outer.getClass();
        // The buttons are fetched in onShow because AlertDialog.getButton returns null before the
        // dialog is shown. The values -1, -2 and -3 are the positive, negative and neutral
        // buttons.
        dialog.getButton(-1).setOnClickListener(new MultiClickListener(outer, dialog, map, 0));
        dialog.getButton(-2).setOnClickListener(new ItemSaveClickListener(outer, dialog, map, 0));
        View button = dialog.getButton(-3);
        AlertDialog dialog = this.dialog;
        HashMap map = this.map;
        button.setOnClickListener(new ItemCopyClickListener(outer, dialog, map, 0));
    }
}
