/*
 * Forwards editor actions to the static ShortVideoTestActivity.onEditorAction and returns its
 * result, which tells Android whether the action was consumed.
 */
package com.app.taoappvip.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return ShortVideoTestActivity.onEditorAction(textView, i, keyEvent);
    }
}
