package com.app.taoappvip.activity;

import android.app.Activity;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * ColorSchemeFunction2 — 统一的 Function 适配器。
 * kind:
 *  0: 为 Activity 创建 ActivityClickRouter
 *  1-3 及其他: 从 DynamicScheme 取 MaterialDynamicColors 中的颜色
 */
public final class ColorSchemeFunction2 implements Function {
    public final int kind;       // 标识调用的方法 kind

    public ColorSchemeFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 is the only branch that expects an Activity. It always builds the router
                // with kind 2.
                Activity activity = (Activity) obj;
                return new ActivityClickRouter(activity, 2);
            // Kinds 1 to 3 and the default each pick one MaterialDynamicColors accessor. Any kind
            // above 3 falls to the last one, and obj must then be a DynamicScheme.
            case 1: return MaterialDynamicColors.ﻩﺹذظ((DynamicScheme) obj);
            case 2: return MaterialDynamicColors.ﻕﺏﺭﺎ((DynamicScheme) obj);
            case 3: return MaterialDynamicColors.سيقﻉ((DynamicScheme) obj);
            default: return MaterialDynamicColors.وكﺝﺭ((DynamicScheme) obj);
        }
    }
}
