package com.app.taoappvip.activity;

import com.app.taoappvip.utils.StorageUtils;

import java.util.function.Function;

/**
 * Kind 0 reads a ValueHolder value, any other kind a Folder dirName (the dynamic-colour lookups of
 * the Material library that stood here are dropped). The input type must match kind.
 */
public final class FunctionDispatcher implements Function {
    public final int kind;
    public FunctionDispatcher(int kind) { this.kind = kind; }
    @Override
    public final Object apply(Object value) { if (this.kind != 0) { return ((StorageUtils.Folder) value).dirName; } return ((MainActivity.ValueHolder) value).value; }
}
