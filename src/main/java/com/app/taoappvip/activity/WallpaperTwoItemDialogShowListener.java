/*
 * Binds the three buttons of a wallpaper dialog once it is shown, giving each handler the owner
 * callback, the dialog and the wallpaper entry. The positive button goes to
 * ResultDialogButtonListener kind 3, the negative to DialogClickListener4 kind 3 and the neutral
 * to CopyDownloadClickListener kind 1.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * Wires the wallpaper dialog buttons after the dialog is shown, because getButton returns null
 * before that.
 */
public final class WallpaperTwoItemDialogShowListener implements DialogInterface.OnShowListener{

    public final WallpaperTwoFirstPageCallback owner;
    public final AlertDialog dialog;
    /**
     * The entry shared by all three handlers; the same reference is passed to each.
     */
    public final HashMap<String, Object> params;

    public WallpaperTwoItemDialogShowListener(WallpaperTwoFirstPageCallback owner, AlertDialog dialog, HashMap<String, Object> params){
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        final WallpaperTwoFirstPageCallback owner = this.owner;
        AlertDialog dialog = this.dialog;
        // The values -1, -2 and -3 are the AlertDialog positive, negative and neutral buttons.
        View okButton = dialog.getButton(-1);
        View cancelButton = dialog.getButton(-2);
        View neutralButton = dialog.getButton(-3);
        // Setting the listener on the button view replaces the default auto-dismiss, so each
        // handler must close the dialog itself if needed.
        okButton.setOnClickListener(new ResultDialogButtonListener(owner, dialog, params, 3));
        cancelButton.setOnClickListener(new DialogClickListener4(owner, dialog, params, 3));
        neutralButton.setOnClickListener(new CopyDownloadClickListener(owner, dialog, params, 1));
    }
}
