/*
 * Holds an AlertDialog, its DialogEditBinding and a Context. When the dialog's show event fires,
 * it passes all three, plus the shown DialogInterface, to ConsumerItemFunc.bindDialogButtons4,
 * which does the button wiring.
 */
package com.app.taoappvip;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogEditBinding;

/**
 * Wires the second number dialog's buttons once it is shown; AlertDialog buttons exist only then.
 */
public final class DialogShowListener
implements DialogInterface.OnShowListener {
    public final DialogEditBinding binding;
    public final Context context;
    public final AlertDialog dialog;

    public DialogShowListener(Context context, AlertDialog alertDialog, DialogEditBinding dialogEditBinding) {
        this.dialog = alertDialog;
        this.binding = dialogEditBinding;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Only forwards; any button behaviour has to change in bindDialogButtons4, not here.
        ConsumerItemFunc.bindDialogButtons4(this.dialog, this.binding, this.context, dialogInterface);
    }
}
