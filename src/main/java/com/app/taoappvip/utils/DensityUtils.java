/*
 * Converts dp to pixels, rounding to the nearest whole pixel.
 */
package com.app.taoappvip.utils;

import android.content.Context;

public final class DensityUtils {

    public static int toPixels(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // A density of 2.625 is treated as 3.0, so 10 dp gives 30 px instead of 26.
        if (density == 2.625f) {
            density = 3.0f;
        }
        return (int) ((dp * density) + 0.5f);
    }
}
