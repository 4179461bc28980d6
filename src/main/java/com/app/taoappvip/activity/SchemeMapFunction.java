package com.app.taoappvip.activity;

import android.app.Activity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Maps an input by kind. Kind 0 expects an Activity, kind 1 a ValueHolders.Entry, and any other
 * kind a DynamicScheme.
 */
public final class SchemeMapFunction implements Function {
    public final int kind;

    public SchemeMapFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Activity activity = (Activity) obj;
                return new ActionClickListener(activity, 5);
            case 1:
                return ((ValueHolders.Entry) obj).value;
            default:
                return MaterialDynamicColors.كذﺏﻱ((DynamicScheme) obj);
        }
    }
}
