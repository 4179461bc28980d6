/*
 * Seeks the MediaPlayer when a drag on the slider ends, and switches MusicTwoFragment's
 * seek-tracking flag off during the drag and back on afterwards.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SeekTouchListener implements Slider.OnSliderTouchListener {
    public final MusicPlayDialogCallback fragmentRef;
    public final MediaPlayer player;

    public SeekTouchListener(MusicPlayDialogCallback fragmentRef, MediaPlayer player) {
        this.fragmentRef = fragmentRef;
        this.player = player;
    }

    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {
        MusicTwoFragment.setSeekTracking(fragmentRef.owner.this$0, false);
    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {
        // The slider holds milliseconds as a float, and the cast truncates the fraction before
        // seekTo.
        int target = (int) slider.getValue();
        player.seekTo(target);
        MusicTwoFragment.setSeekTracking(fragmentRef.owner.this$0, true);
    }
}
