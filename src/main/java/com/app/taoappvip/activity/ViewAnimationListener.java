/*
 * Slider label formatter whose labels come from LedActivity.formatTextSizeLabel; registerAndNext
 * separately registers the decoded string for character c in MorseCodeMap and returns c2
 * unchanged.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.MorseCodeMap;

import com.google.android.material.slider.LabelFormatter;

public final class ViewAnimationListener
implements LabelFormatter {
    public static Character registerAndNext(String encoded, Character c, char c2) {
        MorseCodeMap.register(MorseCodeMap.decodeXorHex(encoded), c);
        return c2;
    }

    @Override
    public String getFormattedValue(float f) {
        return LedActivity.formatTextSizeLabel(f);
    }
}
