/*
 * Finishes setting up one of two dialogs at the moment it is shown. Either a bottom sheet is
 * passed to LanzouFolderActivity.callSheetShow with its text binding, or an AlertDialog's three
 * buttons get their own click listeners. The dialog is stored as AppCompatDialog and item as
 * Object, and both are cast according to type, so a mismatched pair throws ClassCastException.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoappvip.databinding.DialogTextBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

/**
 * type chooses the dialog being set up. 0 expects a LanzouFolderActivity with a BottomSheetDialog;
 * any other value expects a WallpaperTwoHorizontalRefreshCallback with an AlertDialog.
 */
public final class DialogShowListener5 implements DialogInterface.OnShowListener {
    public final AppCompatDialog dialog;
    public final Object item;
    public final int type;
    public final Object outer;

    public DialogShowListener5(Object outer, AppCompatDialog dialog, Object item, int type) {
        this.type = type;
        this.outer = outer;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                DialogTextBinding dialogTextBinding = (DialogTextBinding) this.item;
                // callSheetShow is static and takes the activity explicitly, along with the sheet,
                // its binding and the DialogInterface passed to onShow.
                LanzouFolderActivity.callSheetShow((LanzouFolderActivity) this.outer, bottomSheetDialog, dialogTextBinding, dialogInterface);
                return;
            default:
                WallpaperTwoHorizontalRefreshCallback wallpaperTwoHorizontalRefreshCallback = (WallpaperTwoHorizontalRefreshCallback) this.outer;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                // The buttons are fetched here rather than in the constructor because an
                // AlertDialog has them only once it is shown.
                Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button button3 = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                HashMap hashMap = (HashMap) this.item;
                // Replacing the button listeners stops the automatic dismiss on click. All three
                // listeners share the callback, dialog and map, and the final int picks each
                // listener's mode; the neutral button reuses DialogClickListener5, which
                // ButtonSetupShowListener uses with mode 0.
                button.setOnClickListener(new DialogActionListener(wallpaperTwoHorizontalRefreshCallback, alertDialog, hashMap, 1));
                button2.setOnClickListener(new DialogItemClickListener(wallpaperTwoHorizontalRefreshCallback, alertDialog, hashMap, 2));
                button3.setOnClickListener(new DialogClickListener5(wallpaperTwoHorizontalRefreshCallback, alertDialog, hashMap, 1));
        }
    }
}
