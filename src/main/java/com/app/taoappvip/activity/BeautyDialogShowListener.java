/*
 * Defers wiring of an AlertDialog's buttons until the dialog is shown, passing the shown
 * interface, the dialog, the list and the names array to the activity's setupDialogButton. Waiting
 * for onShow matters because AlertDialog.getButton returns null until the dialog has been created.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BeautyDialogShowListener implements DialogInterface.OnShowListener {
    public final BeautyVideoActivity activity;
    public final AlertDialog dialog;
    public final ArrayList list;
    public final String[] names;

    public BeautyDialogShowListener(BeautyVideoActivity beautyVideoActivity, AlertDialog alertDialog, ArrayList arrayList, String[] strArr) {
        this.activity = beautyVideoActivity;
        this.dialog = alertDialog;
        this.list = arrayList;
        this.names = strArr;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        this.activity.setupDialogButton(dialogInterface, this.dialog, this.list, this.names);
    }
}
