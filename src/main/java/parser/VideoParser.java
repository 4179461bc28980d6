/*
 * start opens a fresh JavaScript-enabled WebView, watches every resource request it makes and arms
 * a timer; whichever of a media hit or the timer reaches finish first ends the run. The webView
 * field marks the current run, so later calls for the same run, and any call for a run replaced by
 * a newer start, are dropped.
 */
package parser;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads {@link #requestUrl} in a hidden WebView and reports the first media request the page
 * makes, or a failure once {@link #timeout} ms pass without one.
 */
public class VideoParser {
    public static VideoParser instance;
    public static String userAgent;
    public Callback callback;
    public ParseHandler handler;
    public String requestUrl;
    public long timeout;
    private final Activity activity;
    private WebView webView;

    public VideoParser(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        // Callback and handler are captured now, so changing the fields during a run does not
        // affect it.
        Callback to = callback;
        ParseHandler check = handler;
        WebView view = new WebView(activity);
        webView = view;
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setUserAgentString(userAgent);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView v, WebResourceRequest request) {
                // WebView calls this off the main thread, hence the post to the UI thread;
                // returning null lets the request load as usual.
                String url = request.getUrl().toString();
                if (check.isMedia(url)) {
                    activity.runOnUiThread(() -> finish(view, to, new ParseResult(url)));
                }
                return null;
            }
        });
        view.loadUrl(requestUrl);
        new Handler(Looper.getMainLooper()).postDelayed(() -> finish(view, to, null), timeout);
    }

    private void finish(WebView view, Callback to, ParseResult result) {
        if (webView != view) {
            return;
        }
        webView = null;
        view.destroy();
        if (result != null) {
            to.onSuccess(result);
        } else {
            to.onFailure();
        }
    }

    public interface Callback {
        void onSuccess(ParseResult result);

        void onFailure();
    }
}
