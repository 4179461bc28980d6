package com.app.taoappvip.activity;

import android.app.Activity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Map;
import java.util.function.Function;

/**
 * Maps an input by kind. Kind 0 expects a Map, kind 1 an Activity, and kinds 2 and above a
 * DynamicScheme.
 */
public final class ColorMapFunction implements Function {
    public final int kind;

    public ColorMapFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return BuyerWelfareActivity.extractUrl((Map) obj);
            case 1:
                Activity activity = (Activity) obj;
                return new ActivityClickListener6(activity, 7);
            case 2:
                return MaterialDynamicColors.ﻡظﺭث((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.ﺥﺎسﺝ((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.سمغد((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.ﺩزثس((DynamicScheme) obj);
        }
    }
}
