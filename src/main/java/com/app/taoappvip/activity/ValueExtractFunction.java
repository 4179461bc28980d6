package com.app.taoappvip.activity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.HashMap;
import java.util.function.Function;

public final class ValueExtractFunction
implements Function {
    public final int kind;

    public ValueExtractFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                // Kind 0 returns the entry's value field directly, which may be null.
                return ((Main2Activity.Entry)object).value;
            }
            case 1: {
                return MusicKgActivity.mapItem((HashMap)object);
            }
            case 2: {
                return MaterialDynamicColors.ظﺭذﺵ((DynamicScheme)object);
            }
        }
        // Default for kinds other than 0 to 2; these kinds expect a DynamicScheme.
        return MaterialDynamicColors.ﺕصكر((DynamicScheme)object);
    }
}
