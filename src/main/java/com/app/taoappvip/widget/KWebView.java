/*
 * Page-scraping WebView: initView configures it and every link loads inside it. After each
 * finished load, a script passes the document's HTML to HtmlBridge, which reposts it to the main
 * thread for the current WebCallback.
 */
package com.app.taoappvip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView that hands the HTML of every loaded page to a {@link WebCallback}. Nothing is set up
 * until {@link #initView()} is called: it turns on JavaScript and installs a client that, when a
 * page finishes, reads the document back through a JavaScript interface.
 */
public class KWebView extends WebView {
    /** Name under which {@link HtmlBridge} is visible to the page's scripts. */
    private static final String BRIDGE_NAME = "java_obj";

    /**
     * Read on the main thread at delivery time, so a callback set or cleared later still decides
     * who gets pages already in flight; null drops them.
     */
    private WebCallback htmlCallback;

    public KWebView(Context context) {
        super(context);
    }

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initView() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages whose scripts rely on localStorage run normally.
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Search pages often mix http images into https pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        addJavascriptInterface(new HtmlBridge(), BRIDGE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays in this view instead of going to another app; returning
                // true stops WebView's own handling, so the URL loads once.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script calls the bridge with the whole document as rendered, including any
                // changes scripts made before the load finished.
                view.loadUrl("javascript:window." + BRIDGE_NAME
                        + ".onHtml(document.documentElement.outerHTML);");
            }
        });
    }

    public void setHtmlCallback(WebCallback callback) {
        this.htmlCallback = callback;
    }

    /** Receives the page source from the injected script, on the JavaBridge thread. */
    private final class HtmlBridge {
        /**
         * Without this annotation, the method is not visible to scripts.
         */
        @JavascriptInterface
        public void onHtml(final String html) {
            // Hand the HTML over on the main thread, so the callback may touch views. View.post
            // would not do: GameSearchActivity never attaches its KWebView to a window.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (htmlCallback != null) {
                    htmlCallback.onHtmlGet(html);
                }
            });
        }
    }

    /** Gets the HTML of each page this view finishes loading. */
    public interface WebCallback {
        /** Called on the main thread with the page's outer HTML. */
        default void onHtmlGet(String html) {
        }
    }
}
