package com.app.taoappvip.activity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Stateless mapping chosen by kind. Kinds 1 to 3 and the default all expect a DynamicScheme input.
 */
public final class SwitchFunction implements Function{

    // Selects which mapping is applied.
    public final int kind;

    public SwitchFunction(int kind){
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind){
            case 0:
                // Kind 0 alone takes a map, so pairing it with a scheme throws ClassCastException.
                return MusicNetEaseActivity.parseSongs((HashMap<String, Object>) input);
            case 1:
                return MaterialDynamicColors.بﻕﺹذ((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.غﻝزث((DynamicScheme) input);
            case 3:
                return MaterialDynamicColors.بﺙذن((DynamicScheme) input);
            default:
                return MaterialDynamicColors.نثﻱر((DynamicScheme) input);
        }
    }
}
