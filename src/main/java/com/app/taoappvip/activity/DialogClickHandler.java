/*
 * Forwards a dialog button or item click to a static handler on one of two activities, chosen by
 * the type given at construction; the stored activity must be of the class that branch casts to,
 * or the cast throws ClassCastException.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;

import com.app.taoappvip.base.BaseActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 goes to ProtractorActivity; every other value goes to ShortVideoTestActivity,
        // passing on the dialog and the clicked index.
        switch (this.type) {
            case 0:
                ProtractorActivity.handleDialogClick((ProtractorActivity) this.activity, dialogInterface, i);
                return;
            default:
                ShortVideoTestActivity.onParseTypeChosen((ShortVideoTestActivity) this.activity, dialogInterface, i);
                return;
        }
    }

    public DialogClickHandler(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }
}
