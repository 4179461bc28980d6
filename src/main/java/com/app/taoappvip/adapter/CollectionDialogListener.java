/*
 * Click listener that hands the held AlertDialog and the clicked view to one of two static dismiss
 * handlers. The int fixed at construction picks which handler, and it cannot change afterwards.
 */
package com.app.taoappvip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.fragment.CollectionSoftwareFragment;

public final class CollectionDialogListener implements View.OnClickListener {
    // selects which dialog handler this listener forwards to
    public final int variant;
    public final AlertDialog dialog;

    public CollectionDialogListener(AlertDialog alertDialog, int variant) {
        this.variant = variant;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 goes to HomeTwoAdapter; every other value, including negatives, falls to the
        // CollectionSoftwareFragment handler.
        switch (this.variant) {
            case 0:
                HomeTwoAdapter.dismissDialog(this.dialog, view);
                return;
            default:
                CollectionSoftwareFragment.dismissDialog(this.dialog, view);
                return;
        }
    }
}
