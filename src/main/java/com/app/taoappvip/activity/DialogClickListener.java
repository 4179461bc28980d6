/*
 * Runs one of two dialog actions on click: kind 0 hands the dialog and view to
 * AvatarMakeActivity.onDialogClick, and any other kind just dismisses the dialog.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AvatarMakeActivity.onDialogClick(dialog, view);
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
