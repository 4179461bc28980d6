/*
 * Click listener bound to an AlertDialog, whose behavior is chosen by an int kind.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseClickListener implements View.OnClickListener {
    /**
     * Selector read on every click; only 0 has its own branch.
     */
    public final int kind;
    /**
     * The dialog acted on; for kind 0 it is passed along with the clicked view.
     */
    public final AlertDialog dialog;

    public DialogCloseClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Kind 0 hands the click to MusicSearchActivity; any other kind just dismisses the dialog.
        switch (this.kind) {
            case 0:
                MusicSearchActivity.onDialogConfirm(this.dialog, v);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
