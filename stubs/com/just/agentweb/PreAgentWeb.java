// Stand-in for AgentWeb (io.github.justson:agentweb-core), which no registry here serves:
// only the members this app calls, written for this project (not the library's code).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;

/** The AgentWeb between creation and the first load. */
public final class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Applies the default WebView settings (JavaScript, DOM storage, mixed content). */
    @SuppressLint("SetJavaScriptEnabled")
    public PreAgentWeb ready() {
        if (!ready) {
            WebSettings settings = agentWeb.getWebCreator().getWebView().getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setSupportZoom(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            ready = true;
        }
        return this;
    }

    /** Loads the URL (nothing when it is null or empty) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        ready();
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
