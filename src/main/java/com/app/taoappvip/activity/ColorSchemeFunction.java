package com.app.taoappvip.activity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.Map;
import java.util.function.Function;

public final class ColorSchemeFunction
        implements Function {
    public final int kind;

    public ColorSchemeFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        // The kind chosen at construction picks the mapping; any value other than 0 to 4 falls
        // through to the final call.
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a Map and will throw ClassCastException for anything else.
                return QqBindActivity.extractName((Map)object);
            }
            case 1: {
                return MaterialDynamicColors.ﻙغظز((DynamicScheme)object);
            }
            case 2: {
                return MaterialDynamicColors.ﻭﻍﺽر((DynamicScheme)object);
            }
            case 3: {
                return MaterialDynamicColors.ﺎطاﻉ((DynamicScheme)object);
            }
            case 4: {
                return MaterialDynamicColors.ﻉغنﺥ((DynamicScheme)object);
            }
        }
        // Default branch: kinds outside 0 to 4 all land here, so a mistyped kind fails silently
        // rather than throwing.
        return MaterialDynamicColors.ﺭﺝفﻩ((DynamicScheme)object);
    }
}
