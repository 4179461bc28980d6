package com.app.taoappvip.activity;

import android.animation.ValueAnimator;
import android.view.View;

import com.app.taoappvip.utils.MorseCodeMap;
import com.google.android.material.internal.MultiViewUpdateListener;

import listener.ItemClickListener;

public final class ViewAnimationListener
implements ItemClickListener,
MultiViewUpdateListener.ufeddu628u640u642 {
    /**
     * Registers c under the decoded key as a side effect, then returns c2, not c, boxed as a
     * Character.
     */
    public static Character registerAndNext(String encoded, Character c, char c2) {
        MorseCodeMap.register(MorseCodeMap.decodeXorHex(encoded), c);
        return c2;
    }

    @Override
    public String formatLabel(float f) {
        return LedActivity.formatTextSizeLabel(f);
    }

    @Override
    public void ﺵﺱﻭع(ValueAnimator valueAnimator, View view) {
        MultiViewUpdateListener.ﻝبـق(valueAnimator, view);
    }
}
