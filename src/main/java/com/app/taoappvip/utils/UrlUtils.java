package com.app.taoappvip.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** The text as one URL query value. */
    public static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
