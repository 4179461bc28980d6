package com.app.taoappvip.fragment;

import java.util.Map;
import java.util.function.Function;

/**
 * Selector 0: the value of a map entry.
 */
public final class SelectorFunction implements Function {
    public final int selector;

    public SelectorFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object arg0) {
        // Selectors 1 and up were Material colour-library lambdas, dropped.
        return ((Map.Entry<?, ?>) arg0).getValue();
    }
}
