/*
 * When the animation ends, the animator's final float value becomes the compass pointer's angle
 * and the view redraws. Android also calls onAnimationEnd after a cancel, which leaves the pointer
 * where it stopped.
 */
package com.app.taoappvip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Leaves the pointer of a {@link CompassServantView} on its target angle when the animation ends. */
public final class PointerAnimatorListener extends AnimatorListenerAdapter {
    private final CompassServantView view;

    public PointerAnimatorListener(CompassServantView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.currentAngle = (float) ((android.animation.ValueAnimator) animation).getAnimatedValue();
        view.invalidate();
    }
}
