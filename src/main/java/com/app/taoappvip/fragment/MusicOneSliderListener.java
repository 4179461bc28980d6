/*
 * Seeks a MediaPlayer when the user releases the slider. It also sets a seek-tracking flag on the
 * MusicOneFragment reached through owner: false when a touch starts, and true after the seek.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class MusicOneSliderListener implements Slider.OnSliderTouchListener {

    public final MusicOnePlayCallback               owner;
    public final MediaPlayer                    player;

    public MusicOneSliderListener(MusicOnePlayCallback owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider){
        MusicOneFragment.setSeekTracking(owner.fragment, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider){
        final MediaPlayer mp = player;
        // The slider value is truncated to an int and passed to seekTo as milliseconds; for
        // example, 1234.9 seeks to 1234.
        int progress = (int) slider.getValue();
        mp.seekTo(progress);
        MusicOneFragment.setSeekTracking(owner.fragment, true);
    }
}
