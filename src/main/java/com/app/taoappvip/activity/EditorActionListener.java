/*
 * Editor action listener that forwards IME actions from a text field to a search screen's static
 * handler. Kind 0 goes to GameSearchActivity and any other kind to StickerSearchActivity.
 */
package com.app.taoappvip.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.app.taoappvip.base.BaseActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity activity;

    public EditorActionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int keyCode, KeyEvent paramAnonymousKeyEvent) {
        // The handler's boolean is returned unchanged: true consumes the action, and false lets
        // the default editor handling run.
        switch (this.kind) {
            case 0:
                return GameSearchActivity.onEditorAction((GameSearchActivity) this.activity, v, keyCode, paramAnonymousKeyEvent);
            default:
                return StickerSearchActivity.onEditorAction((StickerSearchActivity) this.activity, v, keyCode, paramAnonymousKeyEvent);
        }
    }
}
