// Stand-in for AgentWeb (io.github.justson:agentweb-core), which no registry here serves:
// only the members this app calls, written for this project (not the library's code).
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView placed in a parent view, with an optional thin progress bar on top. Built with
 * {@code with(activity).setAgentWebParent(..).useDefaultIndicator(..)...createAgentWeb().ready().go(url)}.
 */
public final class AgentWeb {

    private final WebCreator webCreator;

    AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** Goes one page back in the WebView history; false when there is no page to go back to. */
    public boolean back() {
        WebView webView = webCreator.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            if (parent == null) {
                throw new NullPointerException("parent == null");
            }
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            common = new CommonBuilder(activity, parent, layoutParams);
        }

        /** Shows a progress bar of the given color at the top of the page while it loads. */
        public CommonBuilder useDefaultIndicator(int color) {
            common.showIndicator = true;
            common.indicatorColor = color;
            return common;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        boolean showIndicator;
        int indicatorColor;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** Links whose scheme no installed app handles are swallowed instead of loaded. */
        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        /** Creates the WebView, puts it (with the indicator) into the parent and installs the clients. */
        public PreAgentWeb createAgentWeb() {
            final WebView webView = new WebView(activity);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            WebChromeClient chrome = chromeClient != null ? chromeClient : new WebChromeClient();
            if (showIndicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                bar.setVisibility(View.GONE);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                        activity.getResources().getDisplayMetrics());
                frame.addView(bar, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, height), Gravity.TOP));
                chrome.indicator = bar;
            }
            WebViewClient client = viewClient != null ? viewClient : new WebViewClient();
            client.disallowOtherApps = openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            client.interceptUnknownUrl = interceptUnknownUrl;
            webView.setWebChromeClient(chrome);
            webView.setWebViewClient(client);

            if (layoutParams != null) {
                parent.addView(frame, layoutParams);
            } else {
                parent.addView(frame);
            }
            return new PreAgentWeb(new AgentWeb(() -> webView));
        }
    }
}
