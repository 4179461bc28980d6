/*
 * Runs the result step of short-video parsing: when the first response part contains a decoded
 * marker, it reveals the result area and plays the video, and otherwise it does nothing. The
 * handler's owner chain leads to the ShortVideoActivity whose binding is updated, and the url
 * given at construction is reused for playback and for both buttons' listeners. Because it changes
 * views, it has to run on the thread that owns them.
 */
package com.app.taoappvip.activity;

import android.widget.Toast;

import com.app.taoappvip.databinding.ActivityShortVideo1Binding;
import com.app.taoappvip.utils.UrlUtils;
import android.view.View;

public final class VideoUrlTask implements Runnable {
    public final ShortVideoResultCallback handler;
    /**
     * Only the first element is examined; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public final String[] parts;
    public final String url;

    @Override
    public final void run() {
        ShortVideoResultCallback shortVideoResultCallback = this.handler;
        String[] strArr = this.parts;
        String str = this.url;
        if (strArr[0].contains(ShortVideoResultCallback.decode("1957454942"))) {
            KeyboardUtils.hideKeyboard(((ActivityShortVideo1Binding) shortVideoResultCallback.owner.outer.binding).getRoot());
            // After the layout is shown and a toast is raised, the player gets a decoded prefix
            // plus the url with each occurrence of a decoded substring stripped, run through
            // UrlUtils.decodeUrl, and starts; button1 and button2 get listeners that hold the
            // unmodified url.
            ShortVideoActivity shortVideoActivity = shortVideoResultCallback.owner.outer;
            ((ActivityShortVideo1Binding) shortVideoActivity.binding).linear.setVisibility(View.VISIBLE);
            Toast.makeText(shortVideoActivity.context, ShortVideoResultCallback.decode("87074c0d30463e26503d275d"), Toast.LENGTH_SHORT).show();
            ((ActivityShortVideo1Binding) shortVideoActivity.binding).videoview.setUrl(UrlUtils.decodeUrl(ShortVideoResultCallback.decode("0754484c") + str.replace(ShortVideoResultCallback.decode("33"), "")));
            ((ActivityShortVideo1Binding) shortVideoActivity.binding).videoview.start();
            ((ActivityShortVideo1Binding) shortVideoActivity.binding).button1.setOnClickListener(new ShortVideoLinkCopyListener(shortVideoResultCallback, str));
            ((ActivityShortVideo1Binding) shortVideoActivity.binding).button2.setOnClickListener(new ItemClickListener(shortVideoResultCallback, str));
        }
    }

    public VideoUrlTask(ShortVideoResultCallback shortVideoResultCallback, String[] strArr, String str) {
        this.handler = shortVideoResultCallback;
        this.parts = strArr;
        this.url = str;
    }
}
