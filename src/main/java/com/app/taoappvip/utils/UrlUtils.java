package com.app.taoappvip.utils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Helpers for addresses found in server answers. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Undoes %-escapes in an address. */
    public static String decodeUrl(String url) {
        return URLDecoder.decode(url, StandardCharsets.UTF_8);
    }
}
