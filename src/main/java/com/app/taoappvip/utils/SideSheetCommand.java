/*
 * Implements the BlurUtils pixel callback by writing the complement of each colour channel, with
 * the given alpha, into target at mode * y + x, so mode acts as the row width. target must be an
 * int[] or the cast throws.
 */
package com.app.taoappvip.utils;

import android.graphics.Color;

public final class SideSheetCommand implements BlurUtils.PixelCallback {
    public final int mode;
    public final Object target;

    public SideSheetCommand(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void setPixel(int x, int y, int alpha, int red, int green, int blue) {
        int index = (this.mode * y) + x;

        int inR = 255 - red;
        int inG = 255 - green;
        int inB = 255 - blue;

        int argb = Color.argb(alpha, inR, inG, inB);

        ((int[]) this.target)[index] = argb;
    }
}
