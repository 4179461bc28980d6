/*
 * Holds a dialog, its interface, the owning QqBindActivity and a list, so a click can pass all
 * four, plus the clicked view, to QqBindActivity.handleDialogClick in one call.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class QqBindClickListener implements View.OnClickListener {

    public final DialogInterface dialogInterface;
    public final QqBindActivity activity;

    public final ArrayList items;
    public final AlertDialog dialog;

    /**
     * The constructor only stores its arguments. The list reference itself is kept, so items added
     * to it after construction are visible when the click arrives.
     */
    public QqBindClickListener(DialogInterface dialogInterface, AlertDialog alertDialog, QqBindActivity qqBindActivity, ArrayList arrayList) {
        this.activity = qqBindActivity;
        this.dialogInterface = dialogInterface;
        this.dialog = alertDialog;
        this.items = arrayList;
    }

    @Override
    public final void onClick(View view) {
        QqBindActivity.handleDialogClick(this.activity, this.dialogInterface, this.dialog, this.items, view);
    }
}
