/*
 * Click listener that holds a dialog, its DialogInterface, the welfare activity and a list. On
 * click it passes all of them, with the clicked view, to BuyerWelfareActivity.onLineSelected and
 * adds no logic of its own.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BuyerWelfareClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogInterface dialogInterface;
    public final BuyerWelfareActivity activity;
    /**
     * Raw ArrayList handed on exactly as it was given to the constructor.
     */
    public final ArrayList list;

    public BuyerWelfareClickListener(DialogInterface dialogInterface, AlertDialog alertDialog, BuyerWelfareActivity buyerwelfare, ArrayList arrayList) {
        this.activity = buyerwelfare;
        this.dialogInterface = dialogInterface;
        this.dialog = alertDialog;
        this.list = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BuyerWelfareActivity.onLineSelected(this.activity, this.dialogInterface, this.dialog, this.list, view);
    }
}
