package com.app.taoappvip.fragment;

import android.text.Editable;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class StatCache implements Function {
    public final int type;

    public StatCache(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((Editable) obj).toString();
            case 1:
                return MaterialDynamicColors.عظﺏط((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.بﺏﻅل((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.ﺵبزﻱ((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.عﻱﺙﻩ((DynamicScheme) obj);
        }
    }
}
