package com.app.taoappvip.activity;

import android.os.Bundle;

import com.google.android.exoplayer2.ufeddu62cufeedu642_2;
import com.google.android.exoplayer2.util.ufeddu628u640u642;

import org.apache.commons.lang3.function.FailableLongFunction;

import function.ObjectFunction;

import com.google.android.material.slider.LabelFormatter;

/**
 * One stateless object serving four unrelated callback interfaces; each method only forwards its
 * argument.
 */
public final class BundleDecoderFactory implements LabelFormatter, ufeddu62cufeedu642_2.ufeddu628u640u642, FailableLongFunction {
    public static Object invokeWithInt(int value, ObjectFunction function) {
        return function.invoke(new kotlin.ufecdu63au62cufea1_2(value));
    }

    @Override
    public Object apply(long l) {
        return FailableLongFunction.ﻝبـق(l);
    }

    @Override
    public ufeddu62cufeedu642_2 بﺙذن(Bundle bundle) {
        // Keys are base-36 strings of small integers, so key 0 is "0", key 1 is "1" and key 2 is
        // "2"; changing the radix changes every key.
        ufeddu628u640u642.ﺯﺵتﻝ(bundle.getInt(Integer.toString(0, 36), -1) == 3);
        // A missing key 1 reads as false and yields the no-argument constructor; key 2 is read
        // only when key 1 is true.
        return bundle.getBoolean(Integer.toString(1, 36), false) ? new com.google.android.exoplayer2.u640ufeedufeb1u645_2(bundle.getBoolean(Integer.toString(2, 36), false)) : new com.google.android.exoplayer2.u640ufeedufeb1u645_2();
    }

    @Override
    public String getFormattedValue(float f) {
        return DrawActivity.formatSeek(f);
    }
}
