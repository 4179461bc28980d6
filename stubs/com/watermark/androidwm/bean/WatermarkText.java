// Stand-in for AndroidWM (com.huangyz0918:androidwm), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.watermark.androidwm.bean;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * A text watermark. The text size is in "sp of a 360-dp-wide screen": it is scaled with the
 * background so the watermark looks the same on small and large images.
 */
public class WatermarkText {
    private final String text;
    private WatermarkPosition position = new WatermarkPosition(0, 0);
    private int textColor = Color.BLACK;
    private int textAlpha = 50;
    private double textSize = 20;
    private Paint.Style textStyle = Paint.Style.FILL;

    public WatermarkText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    public WatermarkPosition getPosition() {
        return position;
    }

    public WatermarkText setPosition(WatermarkPosition position) {
        this.position = position;
        return this;
    }

    public WatermarkText setRotation(double rotation) {
        position.setRotation(rotation);
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public WatermarkText setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    /** Opacity 0..255. */
    public WatermarkText setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
        return this;
    }

    public double getTextSize() {
        return textSize;
    }

    public WatermarkText setTextSize(double textSize) {
        this.textSize = textSize;
        return this;
    }

    public Paint.Style getTextStyle() {
        return textStyle;
    }

    public WatermarkText setTextStyle(Paint.Style textStyle) {
        this.textStyle = textStyle;
        return this;
    }
}
