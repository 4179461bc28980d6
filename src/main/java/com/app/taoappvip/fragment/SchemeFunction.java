package com.app.taoappvip.fragment;

import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Function whose result depends on type: 0 reads an entity's full name, and 1, 2 or other values
 * select a dynamic color from a scheme.
 */
public final class SchemeFunction implements Function {

    public final int    type;

    public SchemeFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object input) {
        // Input must be an AppDetailsEntity for type 0 and a DynamicScheme otherwise, or the cast
        // throws.
        switch (type) {
            case 0:
                return ((AppDetailsEntity) input).getName_all();
            case 1:
                return MaterialDynamicColors.ﻍقﻙذ((DynamicScheme) input);
            case 2:
                return MaterialDynamicColors.ﺎفشﺥ((DynamicScheme) input);
            default:
                return MaterialDynamicColors.ﺏبﺭﺱ((DynamicScheme) input);
        }
    }
}
