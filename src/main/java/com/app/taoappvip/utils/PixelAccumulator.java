package com.app.taoappvip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Utility for accumulating color channel values for pixels in an {@link Bitmap}. */
public final class PixelAccumulator implements BlurUtils.PixelCallback {

  /**
   * Source of the original colors; the result goes to pixels, not back into the bitmap.
   */
  public final Bitmap bitmap;
  public final int[] pixels;
  public final int width;

  public PixelAccumulator(Bitmap bitmap, int[] pixels, int width) {
    this.bitmap = bitmap;
    this.pixels = pixels;
    this.width = width;
  }

  @Override
  public final void setPixel(int sx, int sy, int dx, int deltaR, int deltaG, int deltaB) {
    int pixel = bitmap.getPixel(sx, sy);

    // Reset the alpha and add error channel values.
    int r = Color.red(pixel) + deltaR;
    int g = Color.green(pixel) + deltaG;
    int b = Color.blue(pixel) + deltaB;

    // Clamp the channel values to the valid range.
    r = r > 255 ? 255 : (r < 0 ? 0 : r);
    g = g > 255 ? 255 : (g < 0 ? 0 : g);
    b = b > 255 ? 255 : (b < 0 ? 0 : b);

    // Row-major index; pixels must hold at least width times the bitmap height entries.
    pixels[sy * width + sx] = Color.argb(255, r, g, b);
  }
}
