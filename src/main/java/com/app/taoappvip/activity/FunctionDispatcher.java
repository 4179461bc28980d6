package com.app.taoappvip.activity;

import com.app.taoappvip.utils.AppConfig2;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Kind 0 reads a ValueHolder value, kind 1 reads a Folder dirName, and any other kind goes to the
 * dynamic-colour lookup. The input type must match kind.
 */
public final class FunctionDispatcher implements Function {
    public final int kind;
    public FunctionDispatcher(int kind) { this.kind = kind; }
    @Override
    public final Object apply(Object value) { if (this.kind != 0) { if (this.kind != 1) { return MaterialDynamicColors.ﻉشذﺡ((DynamicScheme) value); } return ((AppConfig2.Folder) value).dirName; } return ((MainActivity.ValueHolder) value).value; }
}
