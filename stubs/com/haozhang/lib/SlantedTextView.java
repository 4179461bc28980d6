// Stand-in for SlantedTextView (com.haozhang.libary:android-slanted-textview), which no registry
// here serves; written for this project, not the library's code: only the members this app calls.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A diagonal ribbon across the view's top-left corner with text written along it, as used for
 * "new"/"hot" tags on list items.
 */
public class SlantedTextView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float slantedLength;
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are passed on but never read. The ribbon is always across the top-left corner,
     * with a red background, white text, a 20dp band and 10sp text. The library reads its slanted*
     * layout attributes for these and can also draw the ribbon on other corners.
     */
    public SlantedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        slantedLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
        backgroundPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, getResources().getDisplayMetrics()));
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        postInvalidate();
        return this;
    }

    public SlantedTextView setSlantedBackgroundColor(@ColorInt int color) {
        backgroundPaint.setColor(color);
        postInvalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: a square corner big enough for the ribbon
        int size = (int) (slantedLength * 2.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float band = Math.min(slantedLength, Math.min(w, h));
        // Ribbon between the corner diagonal and a parallel line `band` further in.
        path.reset();
        path.moveTo(w, 0);
        path.lineTo(0, h);
        path.lineTo(0, h - band);
        path.lineTo(w - band, 0);
        path.close();
        canvas.drawPath(path, backgroundPaint);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float cx = (w - band / 2f) / 2f;
        float cy = (h - band / 2f) / 2f;
        float degrees = (float) Math.toDegrees(Math.atan2(h, w));
        float room = (float) Math.hypot(w - band, h - band);
        CharSequence shown = TextUtils.ellipsize(text, textPaint, room, TextUtils.TruncateAt.END);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.save();
        canvas.rotate(-degrees, cx, cy);
        canvas.drawText(shown, 0, shown.length(), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        canvas.restore();
    }
}
