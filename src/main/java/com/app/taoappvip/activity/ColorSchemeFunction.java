/*
 * Maps each input by the kind given at construction: kind 0 treats the input as a Map and returns
 * QqBindActivity.extractName of it, and every other kind yields null.
 */
package com.app.taoappvip.activity;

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
        switch (this.kind) {
            case 0: {
                return QqBindActivity.extractName((Map)object);
            }
        }
        // The library's own branches (MaterialDynamicColors lambdas) were dropped.
        return null;
    }
}
