/*
 * On each frame of a float animator, copies its current value into the compass view's currentAngle
 * and invalidates the view, so the next draw sees the new angle.
 */
package com.app.taoappvip.widget;

import android.animation.ValueAnimator;

/** Moves the pointer of a {@link CompassServantView} along with its animator. */
public final class PointerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CompassServantView view;

    public PointerUpdateListener(CompassServantView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.currentAngle = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
