package com.app.taoappvip.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Query parts of the music API's addresses. */
public final class AppConfig {
    private AppConfig() {
    }

    /** The text as one URL query value. */
    public static String encodeQuery(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
