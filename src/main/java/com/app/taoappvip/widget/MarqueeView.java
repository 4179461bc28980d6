/*
 * Draws one line of text and moves it left on every frame by a distance scaled from speedDp and
 * the real time since the previous frame, so the pace holds when frames arrive late. onDraw both
 * moves and paints the text and then asks for the next frame, which makes the view its own
 * animation loop; the setters only change the paint or the speed and invalidate.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * LED sign: one line of text scrolling from right to left without end, vertically centred.
 * The text enters at the right edge again as soon as it has left at the left edge.
 */
public class MarqueeView extends View {
    /** Frame length the speed refers to: speed is in dp per 16 ms frame. */
    private static final float FRAME_MILLIS = 16f;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private float speedDp = 5;
    /** Left edge of the text, relative to the view's left edge. */
    private float textX = Float.NaN;
    /**
     * Uptime of the last onDraw; it is read only once textX is set, so its initial 0 never feeds a
     * step.
     */
    private long lastFrameTime;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(spToPx(20));
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** @param size text size in sp */
    public void setTextSize(int size) {
        textPaint.setTextSize(spToPx(size));
        invalidate();
    }

    /** @param speed distance in dp the text moves per 16 ms; 0 stops it */
    public void setTextSpeed(float speed) {
        this.speedDp = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = textPaint.measureText(content);
        long now = SystemClock.uptimeMillis();
        if (Float.isNaN(textX)) {
            textX = getWidth();
        } else {
            // A long pause (view hidden, frames dropped) moves the text by at most a few frames.
            long elapsed = Math.min(now - lastFrameTime, 100);
            // Converts dp per frame into pixels for the time that passed: speed 5 at density 3
            // with 32 ms elapsed gives 5 * 3 * 32 / 16 = 30 px.
            float step = speedDp * getResources().getDisplayMetrics().density
                    * elapsed / FRAME_MILLIS;
            textX -= step;
        }
        lastFrameTime = now;
        // Wraps once the right end of the text has passed the left edge, and also catches text
        // left beyond the right edge after the view got narrower.
        if (textX + textWidth < 0 || textX > getWidth()) {
            textX = getWidth();
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so this centres the glyph box: ascent -50 and descent 14 put the
        // baseline 18 px below the middle.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(content, textX, baseline, textPaint);
        // The loop stops at speed 0 or when the view is hidden; the next invalidate, for example
        // from a setter, draws again and restarts it.
        if (speedDp != 0 && isShown()) {
            postInvalidateOnAnimation();
        }
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }
}
