/*
 * On a click, copies a URL built from playUrl to the clipboard and shows a short toast. The clip
 * text is a decoded prefix joined to playUrl and then passed through UrlUtils.decodeUrl, and the
 * same decoded string names both the system service and the clip label.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.utils.UrlUtils;

public final class CopyClickListener implements View.OnClickListener {
    public final ShortVideoCallback outer;
    public final String playUrl;

    public CopyClickListener(ShortVideoCallback videoRequestCallback, String str) {
        this.outer = videoRequestCallback;
        this.playUrl = str;
    }

    @Override
    public final void onClick(View view) {
        String str = this.playUrl;
        ShortVideoCallback videoRequestCallback = this.outer;
        // Any exception from the service lookup, the decoding or the copy is only printed, and the
        // toast is then skipped.
        try {
            ((ClipboardManager) view.getContext().getSystemService(ShortVideoCallback.decode("53040e12190605181d"))).setPrimaryClip(ClipData.newPlainText(ShortVideoCallback.decode("53040e12190605181d"), UrlUtils.decodeUrl(ShortVideoCallback.decode("58170b0f") + str)));
            // The toast uses the owner's stored context, not the context of the clicked view.
            Toast.makeText(videoRequestCallback.owner.outer.context, ShortVideoCallback.decode("d54a226366355b65137e641e"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
