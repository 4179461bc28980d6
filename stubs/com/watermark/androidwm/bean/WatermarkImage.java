// Stand-in for AndroidWM (com.huangyz0918:androidwm), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.watermark.androidwm.bean;

import android.graphics.Bitmap;

/** An image watermark; its size is a fraction of the background's width. */
public class WatermarkImage {
    private final Bitmap image;
    private WatermarkPosition position = new WatermarkPosition(0, 0);
    private double size = 0.2;
    private int imageAlpha = 50;

    public WatermarkImage(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }

    public WatermarkPosition getPosition() {
        return position;
    }

    public WatermarkImage setPosition(WatermarkPosition position) {
        this.position = position;
        return this;
    }

    public double getSize() {
        return size;
    }

    public WatermarkImage setSize(double size) {
        this.size = size;
        return this;
    }

    public int getImageAlpha() {
        return imageAlpha;
    }

    /** Opacity 0..255. */
    public WatermarkImage setImageAlpha(int imageAlpha) {
        this.imageAlpha = imageAlpha;
        return this;
    }
}
