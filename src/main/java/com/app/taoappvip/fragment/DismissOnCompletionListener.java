/*
 * Closes the bottom sheet it holds as soon as the MediaPlayer it listens to finishes playback.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog sheet;

    public DismissOnCompletionListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        sheet.dismiss();
    }
}
