/*
 * Click handler holding the result callback and a text fragment; the link is rebuilt from them on
 * every tap.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.utils.UrlUtils;

/**
 * Copies a normalized link built from the stored text to the clipboard and confirms with a toast.
 */
public final class ShortVideoLinkCopyListener implements View.OnClickListener {
    public final ShortVideoResultCallback outer;
    public final String text;

    public ShortVideoLinkCopyListener(ShortVideoResultCallback resultCallback, String text) {
        this.outer = resultCallback;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.text;
        ShortVideoResultCallback resultCallback = this.outer;
        // Any exception from the clipboard, decodeUrl or the toast is printed and swallowed, so a
        // tap never crashes; when copying fails, no toast appears.
        try {
            ((ClipboardManager) view.getContext().getSystemService(ShortVideoResultCallback.decode("0c474d515a45465b5e"))).setPrimaryClip(ClipData.newPlainText(ShortVideoResultCallback.decode("0c474d515a45465b5e"), UrlUtils.decodeUrl(ShortVideoResultCallback.decode("0754484c") + str)));
            // The toast takes the activity context through outer.owner.outer, while the clipboard
            // comes from the tapped view's context.
            Toast.makeText(resultCallback.owner.outer.context, ShortVideoResultCallback.decode("8a09612025761826503d275d"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
