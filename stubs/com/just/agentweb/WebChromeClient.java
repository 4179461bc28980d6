// Stand-in for AgentWeb (io.github.justson:agentweb-core), which no registry here serves:
// only the members this app calls, written for this project (not the library's code).
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Chrome client to subclass. When the AgentWeb shows an indicator, this class moves it with the
 * page's load progress (subclasses overriding onProgressChanged should call super).
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ProgressBar bar = indicator;
        if (bar != null) {
            if (newProgress >= 100) {
                bar.setVisibility(View.GONE);
            } else {
                bar.setVisibility(View.VISIBLE);
                bar.setProgress(newProgress);
            }
        }
    }
}
