package com.app.taoappvip.fragment;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Map;
import java.util.function.Function;

/**
 * Maps a selector code to a getter; any selector outside 0 to 4 falls through to the default
 * branch.
 */
public final class SelectorFunction implements Function {
    public final int selector;

    public SelectorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object arg0) {
        switch (selector) {
            case 0:
                // Selector 0 expects a Map.Entry; the others expect a DynamicScheme.
                return ((Map.Entry<?, ?>) arg0).getValue();
            case 1:
                return MaterialDynamicColors.غطدس((DynamicScheme) arg0);
            case 2:
                return MaterialDynamicColors.ﺯﻡرد((DynamicScheme) arg0);
            case 3:
                return MaterialDynamicColors.درمث((DynamicScheme) arg0);
            case 4:
                return MaterialDynamicColors.ﺥذدظ((DynamicScheme) arg0);
            default:
                return MaterialDynamicColors.وعثﻩ((DynamicScheme) arg0);
        }
    }
}
