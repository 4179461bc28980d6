package com.app.taoappvip.fragment;

import java.util.HashMap;
import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    public final int type;

    public DynamicColorMapper(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Types 1 and up were Material colour-library lambdas, dropped.
        return TwoFragment.toAppDetails((HashMap) obj);
    }
}
