/*
 * Runnable that switches ExpressActivity to video playback when the first returned string contains
 * a given marker, and does nothing otherwise. It hides the keyboard, shows the result layout with
 * a toast, builds the stream address from the url and starts the video view. It then binds button1
 * and button2 to listeners that carry the same url.
 */
package com.app.taoappvip.activity;

import android.widget.Toast;

import com.app.taoappvip.utils.UrlUtils;

import xyz.doikki.videoplayer.player.BaseVideoView;
import android.view.View;

public final class ExpressVideoRunnable implements Runnable {
    public final ExpressCallback owner;
    public final String[] urls;
    public final String url;

    public ExpressVideoRunnable(ExpressCallback owner, String[] urls, String url) {
        this.owner = owner;
        this.urls = urls;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExpressCallback listener = this.owner;
        listener.getClass();
        // Only urls[0] is checked, and later elements are never read.
        if (this.urls[0].contains(ExpressCallback.decode("0c75676b60"))) {
            ExpressPostCallback expressCallback = listener.owner;
            KeyboardUtils.hideKeyboard(expressCallback.outer.binding.getRoot());
            ExpressActivity activity = expressCallback.outer;
            activity.binding.linear.setVisibility(View.VISIBLE);
            Toast.makeText(activity.context, ExpressCallback.decode("92256e2f12641c04721f057f"), Toast.LENGTH_SHORT).show();
            BaseVideoView videoview = activity.binding.videoview;
            String prefix = ExpressCallback.decode("12766a6e");
            String toRemove = ExpressCallback.decode("26");
            String url = this.url;
            // Every occurrence of the second marker is removed from the url, the prefix is
            // prepended, and the combined string passes through UrlUtils.decodeUrl before
            // playback.
            videoview.setUrl(UrlUtils.decodeUrl(prefix + url.replace(toRemove, "")));
            activity.binding.videoview.start();
            activity.binding.button1.setOnClickListener(new DispatchClickListener(1, listener, url));
            activity.binding.button2.setOnClickListener(new ExpressActionClickListener(listener, url));
        }
    }
}
