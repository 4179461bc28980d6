/*
 * Runnable that fills the BrainsActivity form from a text result. It puts the part of the text
 * between two markers into the first input and clears the second input. It then binds button2 to a
 * kind 0 DispatchClickListener that carries the full text.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.widget.TextView;

import com.app.taoappvip.utils.DialogUtils;

public final class BrainsTextRunnable implements Runnable {
    public final BrainsCallback owner;
    public final String text;

    public BrainsTextRunnable(BrainsCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BrainsCallback callback = this.owner;
        BrainsActivity activity = callback.activity;
        TextView textInputEditText1 = activity.binding.textInputEditText1;
        Context context = activity.context;
        String start = BrainsCallback.decodeString("66401852");
        String end = BrainsCallback.decodeString("661b531852");
        String text = this.text;
        textInputEditText1.setText(DialogUtils.substringBetween(text, start, end));
        activity.binding.textInputEditText2.setText("");
        // setOnClickListener replaces any earlier listener, so button2 acts on the text from the
        // most recent run.
        activity.binding.button2.setOnClickListener(new DispatchClickListener(0, callback, text));
    }
}
