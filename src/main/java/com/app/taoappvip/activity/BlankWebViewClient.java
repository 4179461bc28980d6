/*
 * Overrides the page-start callback with an empty body and no super call, so the parent class's
 * page-start handling never runs.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class BlankWebViewClient extends WebViewClient {

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    }
}
