package com.app.taoappvip.activity;

import java.util.Map;
import java.util.function.Function;

/**
 * Case 0 maps a line Map to its name (the library's own MaterialDynamicColors cases are dropped).
 */
public final class ColorSchemeMapper implements Function {
    public final int selector;

    public ColorSchemeMapper(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return BeautyVideoActivity.getUrlName((Map) obj);
    }
}
