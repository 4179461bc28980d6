/*
 * Draws the wheel's frame in onDraw and keeps a self-reposting Runnable that flips which lights
 * are yellow, from attach to detach. After inflation it links to its first RotatePan child both
 * ways. The pan reports the end of a spin through onSpinEnd, which restores the resting blink,
 * re-enables the start button and tells the listener.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Frame of the lucky wheel: a red disc with a ring of lights that blink, alternately yellow and
 * white, every {@link #setDelayTime delay time}. It drives the lights and the end listener for its
 * {@link #rotatePan}, its RotatePan child.
 */
public class LuckPanLayout extends FrameLayout {
    /** Blink period while the wheel rests. */
    public static final int DEFAULT_DELAY_TIME = 500;
    /**
     * The 18 lights sit 20° apart; an even count keeps the colours alternating across the seam.
     */
    private static final int LIGHT_COUNT = 18;
    /** Width of the rim holding the lights, in dp; a RotatePan child is kept inside it. */
    private static final float RIM_DP = 20;
    /** Tag of an optional child view that starts spins; it is disabled while the wheel turns. */
    private static final String START_BTN_TAG = "startbtn";

    /** The wheel this layout frames. */
    public RotatePan rotatePan;

    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int delayTime = DEFAULT_DELAY_TIME;
    /**
     * The colour of light 0; flipping it on each blink swaps every light's colour.
     */
    private boolean firstLightYellow;
    private AnimationEndListener animationEndListener;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            firstLightYellow = !firstLightYellow;
            invalidate();
            // Reposts itself, reading delayTime anew each time, so the loop runs until
            // onDetachedFromWindow removes it.
            postDelayed(this, delayTime);
        }
    };

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; this turns it on for the disc and the lights.
        setWillNotDraw(false);
        discPaint.setColor(Color.rgb(255, 92, 93));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RotatePan) {
                int rim = dpToPx(RIM_DP);
                // Padding by the rim keeps the pan's drawing inside the ring of lights; only the
                // first RotatePan is adopted.
                child.setPadding(rim, rim, rim, rim);
                adopt((RotatePan) child);
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a second attach from starting a second blink loop.
        removeCallbacks(blink);
        postDelayed(blink, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    private void adopt(RotatePan pan) {
        rotatePan = pan;
        pan.luckPanLayout = this;
    }

    /** Sets the blink period of the lights in milliseconds; it applies from the next blink. */
    public void setDelayTime(int delayTime) {
        // Values below 16, including zero and negatives, become 16.
        this.delayTime = Math.max(16, delayTime);
    }

    public void setStartBtnEnable(boolean enable) {
        // Searches this view and all its descendants; nothing happens when no view carries the
        // tag.
        View startButton = findViewWithTag(START_BTN_TAG);
        if (startButton != null) {
            startButton.setEnabled(enable);
        }
    }

    public void setAnimationEndListener(AnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    /** Called through the RotatePan when a spin stops on the sector at position. */
    void onSpinEnd(int position) {
        // Restores the resting period and re-enables the button before the listener runs, so the
        // listener sees the wheel at rest.
        setDelayTime(DEFAULT_DELAY_TIME);
        setStartBtnEnable(true);
        if (animationEndListener != null) {
            animationEndListener.endAnimation(position);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        // The centre ignores padding while the radius respects it: a 300 px square with no padding
        // at density 2 gives radius 150, with lights 130 px out and 8 px in radius.
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, discPaint);
        float lightDistance = radius - dpToPx(RIM_DP) / 2f;
        float lightRadius = dpToPx(4);
        boolean yellow = firstLightYellow;
        for (int i = 0; i < LIGHT_COUNT; i++) {
            double angle = Math.toRadians(i * 360.0 / LIGHT_COUNT);
            lightPaint.setColor(yellow ? Color.YELLOW : Color.WHITE);
            // Angle 0 puts light 0 straight below the centre, and the following lights go toward
            // the right edge.
            canvas.drawCircle(cx + (float) (lightDistance * Math.sin(angle)),
                    cy + (float) (lightDistance * Math.cos(angle)), lightRadius, lightPaint);
            yellow = !yellow;
        }
    }

    private int dpToPx(float dp) {
        // Truncates toward zero, so fractional pixels are dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /** Told which sector the wheel stopped on. */
    public interface AnimationEndListener {
        void endAnimation(int position);
    }
}
