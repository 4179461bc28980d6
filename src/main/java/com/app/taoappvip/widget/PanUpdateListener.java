/*
 * On each animation frame, copies the animator's int angle into the wheel, kept within 0..359, and
 * schedules a redraw.
 */
package com.app.taoappvip.widget;

import android.animation.ValueAnimator;

/** Turns a {@link RotatePan} along with an int animator of its angle. */
public final class PanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RotatePan pan;

    public PanUpdateListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (int) animation.getAnimatedValue();
        // Handles negative values too: 725 gives 5 and -30 gives 330.
        pan.startAngle = (angle % 360 + 360) % 360;
        pan.postInvalidateOnAnimation();
    }
}
