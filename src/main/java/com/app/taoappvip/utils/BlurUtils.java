package com.app.taoappvip.utils;

public final class BlurUtils {
    private BlurUtils() {
    }

    /** Receives one pixel of a walk over an image: its position and four channel values. */
    public interface PixelCallback {
        void setPixel(int x, int y, int a, int b, int c, int d);
    }
}
