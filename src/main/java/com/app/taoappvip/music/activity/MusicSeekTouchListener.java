/*
 * Turns a finished slider drag on the music screen into one seekTo on the shared media controller.
 * The activity's user-seeking flag decides whether to act.
 */
package com.app.taoappvip.music.activity;

import androidx.annotation.NonNull;

import com.app.taoappvip.music.notification.MediaControllerHolder;
import com.google.android.material.slider.Slider;

/**
 * Commits a seek only when the user lets go of the slider, not on every drag step.
 */
public final class MusicSeekTouchListener implements Slider.OnSliderTouchListener {
    public final MusicControllerCallback callback;

    /**
     * Touch start does nothing; the seek decision is made only on release.
     */
    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
    }

    public MusicSeekTouchListener(MusicControllerCallback controllerCallback) {
        this.callback = controllerCallback;
    }

    /**
     * MediaService's onSeekTo moves the player to this position and re-sends its current state, so
     * the new position reaches the screen.
     */
    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The flag guards against seeking when the drag was not user-initiated; it is cleared
        // afterwards so the next touch starts fresh.
        if (MusicActivity.isUserSeeking(callback.activity)) {
            // The slider value is truncated to an int position before being sent to the transport
            // controls.
            MediaControllerHolder.getInstance().controller.getTransportControls().seekTo((int) slider.getValue());
            MusicActivity.setUserSeeking(callback.activity, false);
        }
    }
}
