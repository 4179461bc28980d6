package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.utils.UrlUtils;

public final class CopyClickListener implements View.OnClickListener {
    public final VideoRequestCallback outer;
    public final String playUrl;

    public CopyClickListener(VideoRequestCallback videoRequestCallback, String str) {
        this.outer = videoRequestCallback;
        this.playUrl = str;
    }

    @Override
    public final void onClick(View view) {
        String str = this.playUrl;
        VideoRequestCallback videoRequestCallback = this.outer;
        // Any exception from the clipboard, the encoding or the toast is printed and swallowed, so
        // a click never crashes.
        try {
            ((ClipboardManager) view.getContext().getSystemService(VideoRequestCallback.decode("53040e12190605181d"))).setPrimaryClip(ClipData.newPlainText(VideoRequestCallback.decode("53040e12190605181d"), UrlUtils.encodeUrl(VideoRequestCallback.decode("58170b0f") + str)));
            Toast.makeText(videoRequestCallback.owner.outer.context, VideoRequestCallback.decode("d54a226366355b65137e641e"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
