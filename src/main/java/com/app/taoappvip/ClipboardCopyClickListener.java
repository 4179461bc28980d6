/*
 * Click listener holding the dialog's binding, the dialog and a context, which it forwards with
 * the clicked view to ConsumerItemFunc.onUrlDialogConfirm3.
 */
package com.app.taoappvip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogEditBinding;

/**
 * Confirm button of the third number dialog; selector 0 is its only use.
 */
public final class ClipboardCopyClickListener
implements View.OnClickListener {
    public final DialogEditBinding binding;
    public final AlertDialog dialog;
    public final Context context;
    public final int selector;

    public ClipboardCopyClickListener(DialogEditBinding binding, AlertDialog alertDialog, Context context, int n) {
        this.selector = n;
        this.binding = binding;
        this.dialog = alertDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // All forwarded values are fixed at construction, so the listener has to be built after
        // the dialog and its binding exist.
        ConsumerItemFunc.onUrlDialogConfirm3(this.binding, this.dialog, this.context, view);
    }
}
