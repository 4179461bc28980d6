/*
 * Handles a click inside a bottom sheet: action 0 dismisses the dialog, and any other value hands
 * the dialog and clicked view to MusicActivity.handleOption.
 */
package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                break;

            // Any non-zero action takes this path, not only 1.
            default:
                MusicActivity.handleOption(this.dialog, view);
                break;
        }
    }
}
