/*
 * Makes every link followed in a WebView load in that same view. Returning true tells the WebView
 * the client has handled the URL itself.
 */
package com.app.taoappvip.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InPlaceWebViewClient extends WebViewClient {
  public InPlaceWebViewClient() {
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
