/*
 * Holds the dialog objects, a list and a string array from when the listener was made. On click it
 * hands them and the clicked view to BeautyVideoActivity.onUrlSelected.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BeautyVideoClickListener implements View.OnClickListener {

    public final BeautyVideoActivity activity;
    public final DialogInterface dialogInterface;
    public final AlertDialog dialog;
    public final String[] strings;
    public final ArrayList arrayList;

    /**
     * The constructor takes its arguments in a different order than onUrlSelected receives them,
     * so match by name, not position.
     */
    public BeautyVideoClickListener(DialogInterface dialogInterface, AlertDialog dialog, BeautyVideoActivity activity, ArrayList arrayList, String[] strings) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
        this.dialog = dialog;
        this.arrayList = arrayList;
        this.strings = strings;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onUrlSelected(this.dialogInterface, this.dialog, this.arrayList, this.strings, view);
    }
}
