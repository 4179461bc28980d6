/*
 * Forwards a view click, together with a held AlertDialog, to a static cancel handler chosen by
 * the index given at construction.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AlertDialog dialog;

    public DialogActionClickListener(AlertDialog dialog2, int index) {
        this.caseIndex = index;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 calls DrawActivity's handler, and every other index falls through to
        // MusicSearchActivity's.
        switch (this.caseIndex) {
            case 0:
                DrawActivity.onDialogCancel(this.dialog, v);
                return;
            default:
                MusicSearchActivity.onCancelClick(this.dialog, v);
                return;
        }
    }
}
