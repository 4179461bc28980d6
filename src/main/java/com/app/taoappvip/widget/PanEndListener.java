/*
 * Runs when a wheel spin's animator ends: it copies the animator's final int value into the wheel
 * and then calls onSpinEnd, which normalises that angle and reports the sector under the pointer.
 * The order matters because that sector is read from startAngle.
 */
package com.app.taoappvip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Ends a spin of a {@link RotatePan}: leaves it on the animator's last angle and tells its
 * {@link LuckPanLayout}, which restores the light blinking and calls its end listener.
 */
public final class PanEndListener extends AnimatorListenerAdapter {
    private final RotatePan pan;

    public PanEndListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        pan.startAngle = (int) ((ValueAnimator) animation).getAnimatedValue();
        pan.onSpinEnd();
    }
}
