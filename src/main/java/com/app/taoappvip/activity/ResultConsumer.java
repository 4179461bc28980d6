/*
 * Consumer that receives an AlertDialog and forwards it, with a stored activity and value, to a
 * static handler chosen by kind. Kind 0 goes to BrowserActivity with a String, and any other kind
 * goes to MusicKgActivity with a JSONObject.
 */
package com.app.taoappvip.activity;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.base.BaseActivity;

import java.util.function.Consumer;

import org.json.JSONObject;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final BaseActivity activity;
    public final Object data;

    public ResultConsumer(BaseActivity activity, Object data, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object alertDialog) {
        switch (this.kind) {
            case 0:
                // In both branches the accepted object must be an AlertDialog, or the cast throws.
                BrowserActivity.dispatchCopyUrlToClipboard((BrowserActivity) this.activity, (String) this.data, (AlertDialog) alertDialog);
                return;
            default:
                JSONObject songObj = (JSONObject) this.data;
                MusicKgActivity.handleResult((AlertDialog) alertDialog, (MusicKgActivity) this.activity, songObj);
                return;
        }
    }
}
