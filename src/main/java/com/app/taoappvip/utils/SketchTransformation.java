/*
 * Glide transformation that draws a picture as a pencil sketch. It makes a grey copy, fills
 * negative by walking that copy with SideSheetCommand, box-blurs the result, then combines the
 * blurred and grey values pixel by pixel through PixelScaleCommand into a new bitmap.
 */
package com.app.taoappvip.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Pencil sketch: the grey image colour-dodged with its blurred negative, so flat areas turn white
 * and edges stay dark.
 */
public final class SketchTransformation extends BitmapTransformation {
    /**
     * Glide's disk cache key; the transformation has no settings, so the class name alone
     * identifies it.
     */
    private static final byte[] ID = "com.app.taoappvip.utils.SketchTransformation".getBytes();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // The result keeps the source's size; outWidth and outHeight are not used.
        int width = source.getWidth();
        int height = source.getHeight();
        int[] grey = new int[width * height];
        AlphaPreservingPixelWriter greyWriter = new AlphaPreservingPixelWriter(source, grey, width);
        BlurUtils.forEachPixel(source, (x, y, a, r, g, b) -> {
            // The weights sum to 1000, so v stays within 0–255; pure red (255, 0, 0) gives 76245 /
            // 1000 = 76.
            int v = (r * 299 + g * 587 + b * 114) / 1000;
            greyWriter.setPixel(x, y, a, v, v, v);
        });
        Bitmap greyBitmap = Bitmap.createBitmap(grey, width, height, Bitmap.Config.ARGB_8888);
        int[] negative = new int[width * height];
        BlurUtils.forEachPixel(greyBitmap, new SideSheetCommand(negative, width));
        // The radius is a fiftieth of the shorter side and at least 1: a 400 × 300 image blurs
        // with radius 6, a 40 × 40 one with radius 1.
        int[] blurred = BlurUtils.blurChannel(negative, width, height, Math.max(1, Math.min(width, height) / 50));
        int[] sketch = new int[width * height];
        PixelScaleCommand dodge = new PixelScaleCommand(greyBitmap, sketch, width);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // dividing by no less than the grey value keeps every channel at most 255
                int f = Math.max(Math.max(255 - blurred[y * width + x], grey[y * width + x] & 0xff), 1);
                dodge.setPixel(x, y, 255, f, f, f);
            }
        }
        return Bitmap.createBitmap(sketch, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal, which matches the constant disk key, so Glide's memory and disk
        // caches treat them alike.
        return o instanceof SketchTransformation;
    }

    @Override
    public int hashCode() {
        return SketchTransformation.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
