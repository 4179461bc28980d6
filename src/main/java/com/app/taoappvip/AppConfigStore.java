/*
 * Static key-to-value map of app config; lookups by name and lookups by an AppConstants key read
 * the same map.
 */
package com.app.taoappvip;

import java.util.HashMap;

import config.AppConstants;

/** The app's config values by key, as the start screen loads them. */
public final class AppConfigStore {
    public static final HashMap<String, Object> values = new HashMap<>();

    private AppConfigStore() {
    }

    public static Object getByName(String key) {
        return values.get(key);
    }

    public static Object getValue(AppConstants constant) {
        return values.get(constant.key);
    }

    /** The value as text, "" when it is not set. */
    public static String getStringValue(AppConstants constant) {
        Object value = getValue(constant);
        // Any set value goes through String.valueOf, so an Integer 5 comes back as "5".
        return value == null ? "" : String.valueOf(value);
    }
}
