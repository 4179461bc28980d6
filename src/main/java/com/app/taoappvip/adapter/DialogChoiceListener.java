/*
 * Click listener that passes the held AlertDialog and the clicked view to one of two static
 * handlers, chosen by the final int given at construction.
 */
package com.app.taoappvip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.fragment.HomeThreeFragment;

public final class DialogChoiceListener implements View.OnClickListener {
    // selects which dialog handler this listener forwards to
    public final int variant;
    public final AlertDialog dialog;

    public DialogChoiceListener(AlertDialog alertDialog, int variant) {
        this.variant = variant;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks the HomeTwoAdapter handler; any other value goes to HomeThreeFragment.
        switch (this.variant) {
            case 0:
                HomeTwoAdapter.dismissDialogAlt(this.dialog, view);
                return;
            default:
                HomeThreeFragment.closeDialog(this.dialog, view);
                return;
        }
    }
}
