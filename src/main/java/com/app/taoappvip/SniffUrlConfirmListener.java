/*
 * Click listener that forwards the stored binding, dialog and context, with the clicked view, to
 * ConsumerItemFunc.onSniffUrlConfirm; all three are fixed at construction.
 */
package com.app.taoappvip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogEditBinding;

/**
 * Confirm button of the address dialog: opens the sniffing screen on the entered address.
 */
public final class SniffUrlConfirmListener
implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;
    public final DialogEditBinding binding;

    public SniffUrlConfirmListener(Context context, AlertDialog alertDialog, DialogEditBinding binding) {
        this.context = context;
        this.dialog = alertDialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ConsumerItemFunc.onSniffUrlConfirm(this.binding, this.dialog, this.context, view);
    }
}
