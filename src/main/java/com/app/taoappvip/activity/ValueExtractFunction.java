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
        switch (this.kind) {
            case 0: {
                // Kind 0 returns the entry's value field directly, which may be null.
                return ((Main2Activity.Entry)object).value;
            }
            // Kinds 2 and above were Material's own dynamic-colour lambdas, merged in by the
            // shrinker; they are dropped, so kind 1 is the last one.
            default: {
                return MusicKgActivity.mapItem((HashMap)object);
            }
        }
    }
}
