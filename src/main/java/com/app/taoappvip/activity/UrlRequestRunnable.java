/*
 * Runs one of two background jobs chosen by type: asking ShortVideoTestActivity to parse a work
 * address, or sending a request for a URL whose reply goes to a SniffWebFragment.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.fragment.SniffWebFragment;
import com.app.taoappvip.fragment.WebResourceCallback;

import network.ApiRequest;

/**
 * Runnable shared by several callers; {@code type} selects which target and argument are handled.
 */
public final class UrlRequestRunnable implements Runnable {
    /**
     * Only 0 and 1 are handled; for any other value run does nothing.
     */
    public final int type;
    /**
     * Its class must match type, ShortVideoTestActivity for 0 and SniffWebFragment for 1, or run
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * A String in both cases.
     */
    public final Object arg;

    public UrlRequestRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object obj = this.arg;
        Object obj2 = this.target;
        // Type 0 submits a request, 1 enqueues a network call.
        switch (this.type) {
            case 0:
                ShortVideoTestActivity.requestWorkParse((ShortVideoTestActivity) obj2, (String) obj);
                return;
            case 1:
                ApiRequest apiRequest = new ApiRequest();
                String requestUrl = (String) obj;
                // The same URL is passed to the response callback so it can relate the reply to
                // its request.
                apiRequest.url = requestUrl;
                // The reply is delivered to WebResourceCallback together with the fragment and the
                // URL.
                apiRequest.build().enqueue(new WebResourceCallback((SniffWebFragment) obj2, requestUrl));
                return;
        }
    }
}
