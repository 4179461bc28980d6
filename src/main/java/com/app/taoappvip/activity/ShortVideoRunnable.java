/*
 * Runnable with two jobs picked by the selector. Case 0 hands the string to
 * PictureColorMakeActivity.applyColorScheme. Every other value builds an ApiRequest for a
 * short-video id and enqueues it with a ShortVideoCallback that carries the same id.
 */
package com.app.taoappvip.activity;


import com.app.taoappvip.utils.UrlUtils;
import network.ApiRequest;

public final class ShortVideoRunnable implements Runnable {
    public final int selector;
    /**
     * Its type depends on the selector: a PictureColorMakeActivity for 0, a
     * ShortVideoUrlQueryCallback otherwise.
     */
    public final Object target;
    public final String videoId;

    public ShortVideoRunnable(Object obj, String str, int i) {
        this.selector = i;
        this.target = obj;
        this.videoId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                PictureColorMakeActivity.applyColorScheme((PictureColorMakeActivity) this.target, this.videoId);
                return;
            default:
                ShortVideoUrlQueryCallback shortVideoUrlQueryCallback = (ShortVideoUrlQueryCallback) this.target;
                shortVideoUrlQueryCallback.getClass();
                ApiRequest apiRequest = new ApiRequest();
                // The URL is a fixed prefix from decryptString plus the id with every occurrence
                // of a second decryptString result removed, and the joined text is passed through
                // UrlUtils.decodeUrl.
                apiRequest.url = UrlUtils.decodeUrl(ShortVideoUrlQueryCallback.decryptString("07392521") + this.videoId.replace(ShortVideoUrlQueryCallback.decryptString("33"), ""));
                apiRequest.build().enqueue(new ShortVideoCallback(shortVideoUrlQueryCallback, this.videoId));
                return;
        }
    }
}
