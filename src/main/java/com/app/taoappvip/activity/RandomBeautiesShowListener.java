/*
 * Hands dialog setup to a static handler on RandomBeautiesActivity once the dialog is shown,
 * passing along the activity, dialog and list captured at construction.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class RandomBeautiesShowListener implements DialogInterface.OnShowListener {
    public final RandomBeautiesActivity activity;
    public final AlertDialog dialog;
    public final ArrayList list;

    public RandomBeautiesShowListener(RandomBeautiesActivity activity, AlertDialog alertDialog, ArrayList arrayList) {
        this.activity = activity;
        this.dialog = alertDialog;
        this.list = arrayList;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The DialogInterface from the callback is passed alongside the stored AlertDialog, and
        // the list goes over as the held reference.
        RandomBeautiesActivity.onDialogShow(dialogInterface, this.dialog, this.activity, this.list);
    }
}
