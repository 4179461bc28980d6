/*
 * Runnable that adds one row to ShortVideoTestActivity's adapter only when the first result string
 * is non-empty and contains one of three markers. The row holds a decoded address built from the
 * url plus the first two result strings.
 */
package com.app.taoappvip.activity;

import android.text.TextUtils;

import com.app.taoappvip.utils.UrlUtils;

import java.util.HashMap;

public final class ShortVideoAddRunnable implements Runnable {
    public final ShortVideoTestCallback owner;
    public final String[] results;
    public final String url;

    public ShortVideoAddRunnable(ShortVideoTestCallback owner, String[] results, String url) {
        this.owner = owner;
        this.results = results;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShortVideoTestCallback listener = this.owner;
        listener.getClass();
        String[] strArr = this.results;
        // TextUtils.isEmpty covers both null and empty strings, so a null first result is skipped
        // instead of throwing in contains().
        if (!TextUtils.isEmpty(strArr[0]) && (strArr[0].contains(ShortVideoTestCallback.decode("262f272d29"))
                || strArr[0].contains(ShortVideoTestCallback.decode("3934262a21"))
                || strArr[0].contains(ShortVideoTestCallback.decode("2e3f3a262d")))) {
            HashMap video = new HashMap();
            String key = ShortVideoTestCallback.decode("a65106734300");
            String prefix = ShortVideoTestCallback.decode("27372b2f");
            String toRemove = ShortVideoTestCallback.decode("13");
            video.put(key, UrlUtils.decodeUrl(prefix + this.url.replace(toRemove, "")));
            video.put(ShortVideoTestCallback.decode("a87d2175503e"), strArr[0]);
            // strArr[1] is read only here, so the results array must have at least two elements
            // whenever a marker matches.
            video.put(ShortVideoTestCallback.decode("aa6a28697e14"), strArr[1]);
            ShortVideoTestActivity.getAdapter(listener.outer.activity).addData(video);
        }
    }
}
