// Stand-in for AgentWeb (io.github.justson:agentweb-core), which no registry here serves:
// only the members this app calls, written for this project (not the library's code).
package com.just.agentweb;

import android.webkit.WebView;

/** Gives access to the WebView an AgentWeb created. */
public interface WebCreator {
    WebView getWebView();
}
