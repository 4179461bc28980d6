/*
 * Defers setting up the buyer welfare dialog until it is shown. It then passes the shown dialog
 * interface, the stored AlertDialog, the activity and the list to
 * BuyerWelfareActivity.onLineDialogShow.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class WelfareDialogShowListener implements DialogInterface.OnShowListener {
    public final BuyerWelfareActivity activity;
    public final AlertDialog dialog;
    /**
     * Held by reference and handed on only when the dialog appears, so changes made to it before
     * showing are seen.
     */
    public final ArrayList list;

    public WelfareDialogShowListener(BuyerWelfareActivity buyerWelfareActivity, AlertDialog alertDialog, ArrayList arrayList) {
        this.activity = buyerWelfareActivity;
        this.dialog = alertDialog;
        this.list = arrayList;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ArrayList arrayList = this.list;
        BuyerWelfareActivity buyerWelfareActivity = this.activity;
        BuyerWelfareActivity.onLineDialogShow(dialogInterface, dialog, buyerWelfareActivity, arrayList);
    }
}
