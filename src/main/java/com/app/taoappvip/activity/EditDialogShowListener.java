/*
 * Show listener that delays setting up MusicSearchActivity's edit dialog until the dialog is
 * shown. At that point it passes the activity, the AlertDialog, its DialogEditBinding and the
 * shown DialogInterface to a static helper.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogEditBinding;

public final class EditDialogShowListener implements DialogInterface.OnShowListener {
    public final MusicSearchActivity activity;
    public final AlertDialog dialog;
    public final DialogEditBinding binding;

    /**
     * The constructor takes the dialog first, while the fields store the activity first.
     */
    public EditDialogShowListener(AlertDialog dialog, MusicSearchActivity activity, DialogEditBinding binding) {
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog2) {
        DialogEditBinding dialogEditBinding = this.binding;
        MusicSearchActivity.setupEditDialog(this.activity, this.dialog, dialogEditBinding, dialog2);
    }
}
