package com.app.taoappvip.activity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Map;
import java.util.function.Function;

/**
 * Type 0 turns a Map into a URL string through RandomBeautiesActivity. Type 1 and any other value
 * map a DynamicScheme through MaterialDynamicColors.
 */
public final class SchemeMapper implements Function {
    public final int type;

    public SchemeMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return RandomBeautiesActivity.extractUrl((Map) obj);
            case 1:
                return MaterialDynamicColors.هﺙﻝش((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.ـﻙﻭغ((DynamicScheme) obj);
        }
    }
}
