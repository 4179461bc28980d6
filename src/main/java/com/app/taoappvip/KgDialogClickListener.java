/*
 * Click listener bound to one AlertDialog. Selector 0 dismisses the dialog through the shared
 * helper, and any other selector hands the dialog and clicked view to MusicKgActivity's dialog
 * handler.
 */
package com.app.taoappvip;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.MusicKgActivity;

public final class KgDialogClickListener
implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int selector;

    public KgDialogClickListener(AlertDialog alertDialog, int n) {
        this.selector = n;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            default: {
                MusicKgActivity.onDialogClick(this.dialog, view);
                return;
            }
            case 0: 
        }
        ConsumerItemFunc.dismissDialog(this.dialog, view);
    }
}
