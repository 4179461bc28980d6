package com.app.taoappvip.activity;

import java.util.Map;
import java.util.function.Function;

/**
 * Type 0 turns a Map into a URL string through RandomBeautiesActivity (the library's own
 * MaterialDynamicColors kinds are dropped).
 */
public final class SchemeMapper implements Function<Map, String> {
    public final int type;

    public SchemeMapper(int i) {
        this.type = i;
    }

    @Override
    public final String apply(Map obj) {
        return RandomBeautiesActivity.extractUrl((Map) obj);
    }
}
