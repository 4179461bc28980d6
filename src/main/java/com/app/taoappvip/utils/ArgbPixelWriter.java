/*
 * Implements BlurUtils.PixelCallback by writing each reported pixel into a flat row-major int
 * array. Three channel indices are mapped through the palette, and alpha is used as given; with
 * width 100, pixel (3, 2) lands at index 203.
 */
package com.app.taoappvip.utils;

import android.graphics.Color;

public final class ArgbPixelWriter implements BlurUtils.PixelCallback {
    public final int width;
    public final int[] pixels;
    public final int[] palette;

    public ArgbPixelWriter(int i, int[] iArr, int[] iArr2) {
        this.pixels = iArr;
        this.width = i;
        this.palette = iArr2;
    }

    @Override
    public final void setPixel(int i, int i2, int i3, int i4, int i5, int i6) {
        int[] iArr = this.pixels;
        int i7 = this.width;
        int[] iArr2 = this.palette;
        iArr[(i2 * i7) + i] = Color.argb(i3, iArr2[i4], iArr2[i5], iArr2[i6]);
    }
}
