/*
 * Pixel helpers for image filters. One walks a Bitmap pixel by pixel through a callback; the other
 * box-blurs one byte channel of a packed pixel array.
 */
package com.app.taoappvip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class BlurUtils {
    private BlurUtils() {
    }

    /** Receives one pixel of a walk over an image: its position and four channel values. */
    public interface PixelCallback {
        void setPixel(int x, int y, int a, int b, int c, int d);
    }

    /** Walks the bitmap row by row, handing each pixel's alpha, red, green and blue to the callback. */
    public static void forEachPixel(Bitmap bitmap, PixelCallback callback) {
        // Reads each pixel with getPixel, so the callback sees the rows from top to bottom and
        // each row from left to right.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                callback.setPixel(x, y, Color.alpha(pixel), Color.red(pixel), Color.green(pixel), Color.blue(pixel));
            }
        }
    }

    /** A box blur of the given radius over the low (blue) byte of row-major pixels. */
    public static int[] blurChannel(int[] pixels, int width, int height, int radius) {
        // Two passes, each a window average: rows first into rows, then the columns of rows into
        // out, which holds plain 0–255 values rather than packed colours.
        int[] rows = new int[pixels.length];
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sum = 0, n = 0;
                // Windows are clipped at the edges and n counts only the pixels inside them, so
                // with radius 1 the low bytes 10, 20, 60 of a row average to 15, 30 and 40
                // (integer division truncates).
                for (int i = Math.max(0, x - radius); i <= Math.min(width - 1, x + radius); i++, n++) {
                    sum += pixels[y * width + i] & 0xff;
                }
                rows[y * width + x] = sum / n;
            }
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int sum = 0, n = 0;
                for (int i = Math.max(0, y - radius); i <= Math.min(height - 1, y + radius); i++, n++) {
                    sum += rows[i * width + x];
                }
                out[y * width + x] = sum / n;
            }
        }
        return out;
    }
}
