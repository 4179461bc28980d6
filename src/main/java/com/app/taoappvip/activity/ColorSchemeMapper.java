package com.app.taoappvip.activity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Map;
import java.util.function.Function;

/**
 * Function whose behaviour depends on selector: case 0 maps a Map, every other case expects a
 * DynamicScheme.
 */
public final class ColorSchemeMapper implements Function {
    public final int selector;

    public ColorSchemeMapper(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return BeautyVideoActivity.getUrlName((Map) obj);
            case 1:
                return MaterialDynamicColors.ﺯكعض((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.ﺝﺏﺩﺡ((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.سخﺫﺽ((DynamicScheme) obj);
            // Any selector above 3 uses this branch.
            default:
                return MaterialDynamicColors.ﺹطغب((DynamicScheme) obj);
        }
    }
}
