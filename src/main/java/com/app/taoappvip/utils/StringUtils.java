/*
 * Small helpers for values and strings that tolerate null.
 */
package com.app.taoappvip.utils;

public final class StringUtils {

    /** The value, or the default when the value is null. */
    public static <T> T nvl(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isEmpty(String text) {
        // Whitespace counts as content, so " " is not empty.
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static String trim(String text) {
        // A null input comes back as null instead of throwing.
        return text == null ? null : text.trim();
    }
}
