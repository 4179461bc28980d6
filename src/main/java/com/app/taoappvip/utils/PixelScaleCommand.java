/*
 * Implements the BlurUtils pixel callback. It reads the source bitmap's pixel at (x, y), scales
 * each colour channel by its factor and writes an opaque pixel into the flat target at targetWidth
 * * y + x.
 */
package com.app.taoappvip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PixelScaleCommand implements BlurUtils.PixelCallback {
    public final Bitmap source;
    public final int[] target;
    public final int targetWidth;

    public PixelScaleCommand(Bitmap source, int[] target, int targetWidth) {
        this.source = source;
        this.target = target;
        this.targetWidth = targetWidth;
    }

    @Override // com.app.taoappvip.utils.BlurUtils.PixelCallback
    public final void setPixel(int x, int y, int alpha, int redFactor, int greenFactor, int blueFactor) {
        int pixel = this.source.getPixel(x, y);
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);

        int index = (this.targetWidth * y) + x;

        // 255 / (factor / channel) equals 255 * channel / factor. For example, red 128 with factor
        // 255 gives 255 / 1.9921875 = 128. A zero channel makes the divisor infinite and the
        // result 0.
        int outRed = (int) (255.0f / ((float) redFactor / red));
        int outGreen = (int) (255.0f / ((float) greenFactor / green));
        int outBlue = (int) (255.0f / ((float) blueFactor / blue));

        this.target[index] = Color.argb(255, outRed, outGreen, outBlue);
    }
}
