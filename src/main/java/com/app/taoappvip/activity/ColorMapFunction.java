package com.app.taoappvip.activity;

import android.app.Activity;

import java.util.Map;
import java.util.function.Function;

/**
 * Maps an input by kind. Kind 0 expects a Map, any other kind an Activity.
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
            default:
                Activity activity = (Activity) obj;
                return new ActivityClickListener6(activity, 7);
        }
    }
}
