// Stand-in for AgentWeb (io.github.justson:agentweb-core), which no registry here serves:
// only the members this app calls, written for this project (not the library's code).
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.Locale;

/**
 * View client to subclass. Web links load in the WebView; for other schemes (tel:, intent:,
 * app links) it applies the AgentWeb's policy: with OpenOtherPageWays.DISALLOW they are dropped,
 * otherwise an app that handles them is started, and with interceptUnkownUrl() a link no app
 * handles is dropped rather than loaded.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    boolean disallowOtherApps;
    boolean interceptUnknownUrl;

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.toLowerCase(Locale.ROOT)) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "blob":
                return false;
            default:
                break;
        }
        if (disallowOtherApps) {
            return true;
        }
        Context context = view.getContext();
        try {
            Intent intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            context.startActivity(intent);
            return true;
        } catch (URISyntaxException | ActivityNotFoundException | SecurityException e) {
            return interceptUnknownUrl;
        }
    }
}
