package com.app.taoappvip.activity;

import com.google.android.material.slider.LabelFormatter;

/**
 * A stateless slider label formatter. The shrinker merged ExoPlayer's bundle creator, a
 * commons-lang3 function and a Kotlin helper into it; those are left out (README).
 */
public final class BundleDecoderFactory implements LabelFormatter {
    @Override
    public String getFormattedValue(float f) {
        return DrawActivity.formatSeek(f);
    }
}
