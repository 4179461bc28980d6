/*
 * Receives colour values for each pixel from a BlurUtils callback and stores them in a flat ARGB
 * array. It keeps each pixel's alpha from the source bitmap, so only red, green and blue change.
 */
package com.app.taoappvip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

// 像素数据写入回调
public final class AlphaPreservingPixelWriter implements BlurUtils.PixelCallback {

    public final Bitmap bitmap;
    public final int[] pixels;
    public final int width;


    public AlphaPreservingPixelWriter(Bitmap bitmap, int[] pixels, int width) {
        this.bitmap = bitmap;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public void setPixel(int x, int y, int pixel, int r, int g, int b) {
        // 获取原始像素的Alpha通道值
        int originalColor = bitmap.getPixel(x, y);
        int alpha = Color.alpha(originalColor);

        // 组合新的像素颜色（使用原始Alpha值）
        int newColor = Color.argb(alpha, r, g, b);

        // 写入像素数组
        pixels[y * width + x] = newColor;
    }
}
