/*
 * Keeps only ThemeMode items whose enabled flag is true. Any other item type makes test throw
 * ClassCastException.
 */
package com.app.taoappvip.utils;

import java.util.function.Predicate;

import config.ThemeMode;

// 过滤禁用的配置……
public final class EnabledItemPredicate implements Predicate {
    @Override
    public final boolean test(Object item) {
        return ((ThemeMode) item).enabled;
    }
}
