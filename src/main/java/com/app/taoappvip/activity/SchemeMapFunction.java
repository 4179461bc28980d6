package com.app.taoappvip.activity;

import android.app.Activity;


import java.util.function.Function;

import config.ThemeMode;

/**
 * Maps an input by kind. Kind 0 expects an Activity, any other kind a ThemeMode.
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
            default:
                return ((ThemeMode) obj).value;
        }
    }
}
