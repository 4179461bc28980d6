package com.app.taoappvip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;

public final class SeekTouchListener implements BaseOnSliderTouchListener {
    public final MusicPlayDialogCallback fragmentRef;
    public final MediaPlayer player;

    public SeekTouchListener(MusicPlayDialogCallback fragmentRef, MediaPlayer player) {
        this.fragmentRef = fragmentRef;
        this.player = player;
    }

    @Override
    public void onStartTrackingTouch(@NonNull Object slider) {
        // Clears the tracking flag while the user drags, so the thumb is not moved under the
        // finger.
        MusicTwoFragment.setSeekTracking(fragmentRef.owner.this$0, false);
    }

    @Override
    public void onStopTrackingTouch(@NonNull Object slider) {
        // The slider value is in milliseconds and is truncated to int for seekTo.
        int target = (int) ((Slider) slider).getValue();
        player.seekTo(target);
        // The flag is restored only after seeking, so progress updates resume from the new
        // position.
        MusicTwoFragment.setSeekTracking(fragmentRef.owner.this$0, true);
    }
}
