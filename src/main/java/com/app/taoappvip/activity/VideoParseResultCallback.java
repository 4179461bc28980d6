/*
 * Handles VideoParser outcomes for VideoParseActivity, and both outcomes close the shared progress
 * dialog and show a toast. A success also reveals the result layout, plays the parsed URL in the
 * video view and binds two buttons to that result.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.utils.DialogUtils;

import parser.ParseResult;
import parser.VideoParser;

public final class VideoParseResultCallback implements VideoParser.Callback {
    public final VideoParseActivity activity;

    public VideoParseResultCallback(VideoParseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ParseResult data) {
        DialogUtils.dismissDialog();
        TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
        activity.binding.layout.setVisibility(View.VISIBLE);
        Toast.makeText(activity.context, VideoParseResultCallback.stringDecrypt(""), Toast.LENGTH_SHORT).show();
        activity.binding.videoview.setUrl(data.getUrl());
        activity.binding.videoview.start();
        // Each success sets new listeners, so both buttons always act on the latest result.
        activity.binding.button1.setOnClickListener(view -> copyUrl(data));
        activity.binding.button2.setOnClickListener(new ParseLinkClickListener(this, data));
    }

    /**
     * Puts the result URL on the clipboard as plain text, then confirms with a toast.
     */
    private void copyUrl(ParseResult data) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(stringDecrypt(""), data.getUrl()));
        Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailure() {
        DialogUtils.dismissDialog();
        Toast.makeText(activity.context, VideoParseResultCallback.stringDecrypt(""), Toast.LENGTH_SHORT).show();
    }

    public static String stringDecrypt(String p0) {
        try {
            final String kk0 = "";
            final String kk1 = "";
            // Each pair of chars becomes one byte, and the first char's index in kk0 gives the
            // high nibble. A trailing odd char is dropped.
            int l = p0.length() / 2;
            char[] c = p0.toCharArray();
            byte[] b = new byte[l];for (int i = 0; i < l; i++) {
                int o = i * 2;
                int n = ((byte) kk0.indexOf(c[o]) << 4) | ((byte) kk0.indexOf(c[o + 1]));
                b[i] = (byte) n;
            }byte k = (byte) 54;
            // The decode is chained: byte 0 is XORed with 124, then each later byte with the
            // already decoded byte before it and with k. For example, 0x7D,0x40 gives 0x01, then
            // 0x40^0x01^0x36 = 0x77.
            b[0] = (byte) (b[0] ^ 124);
            for (int i = 1; i < l; i++) {
                b[i] = (byte) (b[i] ^ b[i - 1] ^ k);
            }
            return new String(b, kk1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
}
}
