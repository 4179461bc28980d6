/*
 * Draws tick marks down from the top along the left edge at tenths of a unit and labels each whole
 * unit. The unit's length in pixels comes from the screen's vertical dpi and the calibration
 * value.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Screen ruler along the left edge, a tick every tenth of a unit and the count at each unit.
 * The calibration value divides the screen's dots per inch: 2.54 gives true centimetres.
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 1: centimetres; otherwise inches. */
    private int unitType;
    private float pixelsPerUnit = 2.54f;

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
        invalidate();
    }

    public void setPixelsPerUnit(float pixelsPerUnit) {
        this.pixelsPerUnit = pixelsPerUnit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With calibration 2.54 and ydpi 400, a centimetre is 400 / 2.54, about 157.5 px; for
        // inches the factor 2.54 brings it back to 400 px.
        float unit = getResources().getDisplayMetrics().ydpi / pixelsPerUnit;
        if (unitType != 1) {
            unit *= 2.54f;
        }
        float tick = getWidth() / 12f;
        for (int i = 0; i * unit / 10 <= getHeight(); i++) {
            float y = i * unit / 10;
            // Whole units get twice the base length, half units 1.5 times, and tenths the base of
            // width / 12.
            float length = i % 10 == 0 ? tick * 2 : i % 5 == 0 ? tick * 1.5f : tick;
            canvas.drawLine(0, y, length, y, paint);
            if (i % 10 == 0) {
                // Shifting by half the text size lines the label up roughly with its tick.
                canvas.drawText(String.valueOf(i / 10), tick * 2.5f, y + paint.getTextSize() / 2, paint);
            }
        }
    }
}
