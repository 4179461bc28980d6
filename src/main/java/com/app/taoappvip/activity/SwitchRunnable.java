/*
 * Runs one of two deferred tasks chosen by kind, where target, extra and extra2 mean different
 * things for each kind. Kind 0 loads a URL string into the details activity's WebView, then passes
 * the same URL to extra2 if it holds a consumer. Kind 1 asks ParseAdapter to load a video
 * thumbnail for an item map into a row binding. Any other kind does nothing.
 */
package com.app.taoappvip.activity;

import android.webkit.WebView;

import com.app.taoappvip.adapter.ParseAdapter;
import com.app.taoappvip.databinding.ItemSniffVideoBinding;

import java.util.HashMap;
import java.util.function.Consumer;

public final class SwitchRunnable implements Runnable{

    // Selects which task runs.
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object extra2;

    public SwitchRunnable(Object target, Object extra, Object extra2, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 (ExoPlayer's own media-source event, merged in here, is dropped).
        switch (kind){
            case 0:
                AppDetailsActivity.DetailsCallback owner = (AppDetailsActivity.DetailsCallback) this.target;
                WebView mWebView = owner.activity.binding.webview;
                String extra = (String) this.extra;
                mWebView.loadUrl(extra);
                Consumer consumer = (Consumer<String>) this.extra2;
                // extra2 may be null for kind 0, and then only the page load happens.
                if (consumer != null)
                    consumer.accept(extra);
                return;
            case 1:
                // For kind 1, extra holds the item map and extra2 the row binding that receives
                // the thumbnail.
                ItemSniffVideoBinding binding = (ItemSniffVideoBinding) this.extra2;
                ParseAdapter.loadVideoThumbnail((ParseAdapter) this.target, (HashMap<String, String>) this.extra, binding);
        }
    }
}
