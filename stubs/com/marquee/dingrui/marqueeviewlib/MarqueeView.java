// Stand-in for the MarqueeView library (com.marquee.dingrui.marqueeviewlib, JitPack only), which no
// registry here serves; written for this project, not the library's code: only the members this app calls.
package com.marquee.dingrui.marqueeviewlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** One line of text that scrolls from right to left, over and over. */
public class MarqueeView extends View {

    /** Scroll speed in dp per second. */
    private static final float SPEED_DP_PER_S = 50f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float speedPxPerMs;
    private String content = "";
    private float textWidth;
    private float offset;
    private long lastFrameMs;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text colour comes only from the theme's textColorPrimary, and the size (14 sp) and speed
        // are fixed in this stub; it reads no XML attributes of its own, unlike the library, which
        // lets its own attributes set text colour, size and scroll speed.
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        paint.setColor(a.getColor(0, Color.BLACK));
        a.recycle();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        speedPxPerMs = SPEED_DP_PER_S * getResources().getDisplayMetrics().density / 1000f;
    }

    /** Sets the text and restarts scrolling from the right edge. */
    public void setContent(String content) {
        this.content = content == null ? "" : content.replace('\n', ' ');
        textWidth = paint.measureText(this.content);
        offset = 0f;
        lastFrameMs = 0L;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int wanted = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (lastFrameMs != 0L) {
            offset += (now - lastFrameMs) * speedPxPerMs;
        }
        lastFrameMs = now;
        float left = getPaddingLeft();
        float travel = getWidth() - left - getPaddingRight() + textWidth;
        if (travel > 0 && offset > travel) {
            offset %= travel;
        }
        float x = getWidth() - getPaddingRight() - offset;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f
                - (fm.ascent + fm.descent) / 2f;
        canvas.save();
        canvas.clipRect(left, 0, getWidth() - getPaddingRight(), getHeight());
        canvas.drawText(content, x, baseline, paint);
        canvas.restore();
        if (isShown()) {
            postInvalidateOnAnimation();
        } else {
            lastFrameMs = 0L;
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            lastFrameMs = 0L;
            invalidate();
        }
    }
}
