package com.app.taoappvip.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Closes the given bottom sheet when playback finishes.
 */
public final class DismissOnCompletionListener2 implements MediaPlayer.OnCompletionListener {

    public final BottomSheetDialog    dialog;

    public DismissOnCompletionListener2(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Dismissing here also runs the dialog's dismiss listener.
        dialog.dismiss();
    }
}
