/*
 * Show listener that, once the edit dialog is displayed, passes the dialog, its binding, the
 * context and the shown DialogInterface to the second button-binding helper. The work waits for
 * onShow instead of running at construction, so it happens only after the dialog is on screen.
 */
package com.app.taoappvip;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogEditBinding;

public final class DialogEditShowListener
implements DialogInterface.OnShowListener {
    public final DialogEditBinding binding;
    public final Context context;
    public final AlertDialog dialog;

    public DialogEditShowListener(Context context, AlertDialog alertDialog, DialogEditBinding dialogEditBinding) {
        this.dialog = alertDialog;
        this.binding = dialogEditBinding;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogEditBinding dialogEditBinding = this.binding;
        ConsumerItemFunc.bindDialogButtons2(this.dialog, dialogEditBinding, this.context, dialogInterface);
    }
}
