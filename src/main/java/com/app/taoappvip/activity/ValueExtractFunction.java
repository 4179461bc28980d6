package com.app.taoappvip.activity;

import java.util.HashMap;
import java.util.function.Function;

public final class ValueExtractFunction
implements Function {
    public final int kind;

    public ValueExtractFunction(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object object) {
        if (this.kind == 0) {
            // Kind 0 returns the entry's value field directly, which may be null.
            return ((Main2Activity.Entry)object).value;
        }
        // Kinds 2 and up were dynamic-colour lookups of the Material library, dropped.
        return MusicKgActivity.mapItem((HashMap)object);
    }
}
