/*
 * String helpers for URLs: decoding, encoding, pulling one out of text and resolving against a
 * base.
 */
package com.app.taoappvip.utils;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Helpers for addresses found in server answers. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** Undoes %-escapes in an address. */
    public static String decodeUrl(String url) {
        // Also turns '+' into a space, as form decoding does.
        return URLDecoder.decode(url, StandardCharsets.UTF_8);
    }

    /** The first web address in a shared text, or the text itself when it holds none. */
    public static String extractUrl(String text) {
        // \S+ runs to the next whitespace, so trailing punctuation such as a closing bracket is
        // kept.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://\\S+").matcher(text);
        return m.find() ? m.group() : text;
    }

    /** The text as one URL query value. */
    public static String encode(String text) {
        // Uses form encoding, so spaces become '+' rather than %20.
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** The scheme and host of an address, ending in "/". */
    public static String getBaseUrl(String url) {
        return URI.create(url).resolve("/").toString();
    }

    /** An icon name resolved against the address its list names; full addresses stay as they are. */
    public static String buildIconUrl(String icon, String base) {
        return URI.create(base).resolve(icon).toString();
    }
}
