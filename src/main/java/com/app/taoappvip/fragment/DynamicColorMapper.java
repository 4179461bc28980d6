package com.app.taoappvip.fragment;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.HashMap;
import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final int type;

    public DynamicColorMapper(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return TwoFragment.toAppDetails((HashMap) obj);
            case 1:
                return MaterialDynamicColors.ثيغه((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.ﻭرﺽﻩ((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.اﺹﻭو((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.مضﻭل((DynamicScheme) obj);
        }
    }
}
