/*
 * Handles the answer of ExpressActivity's POST query. When the body holds a marker, the section
 * cut out by DialogUtils.substringBetween is split into pieces. Each piece goes to a
 * MultiStepRunnable with selector 0 on a new thread. Otherwise, or when anything throws, the panel
 * is hidden with a transition and a toast is shown. The progress dialog is closed first on every
 * path, and a failed request only closes it.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;


public final class ExpressPostCallback extends StringResponseConverter {

    /**
     * Activity whose context, binding and panel every branch of onSuccess uses.
     */
    public final ExpressActivity outer;
    public ExpressPostCallback(ExpressActivity outer) {this.outer = outer;}

    // Decodes two characters per byte, then undoes a chained XOR.
    public static String decryptString(String string) {
        try {
            int len = string.length() / 2;
            final char[] input = string.toCharArray();
            final byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                data[i] = (byte) (("".indexOf(input[i * 2]) << 4) | "".indexOf(input[i * 2 + 1]));
            }
            // Same chained XOR as the GET handler's decoder, but with key 3 and first-byte mask
            // 47.
            final String KEY = "" + 3;
            byte key = Byte.parseByte(KEY);
            byte decode = (byte) (data[0] ^ 47);
            data[0] = decode;
            for (int i = 1; i < len; i++) {
                // Each output byte folds in the one before it, so decoding must run front to back.
                decode = (byte) (data[i] ^ decode ^ key);
                data[i] = decode;
            }
            return new String(data, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onSuccess(Object value) {
        String responseBody = (String) value;
        ExpressActivity activity = outer;
        // Closed before parsing, so the dialog goes away even if the body is malformed.
        DialogUtils.dismissDialog();
        try {
            if (responseBody.contains(decryptString(""))) {
                Context context = activity.context;
                String url = DialogUtils.substringBetween(responseBody, decryptString(""), "");
                for (String string: url.split(decryptString(""))) {
                    // Each piece runs on its own thread, so several pieces are processed
                    // concurrently and in no fixed order.
                    new Thread(new MultiStepRunnable(0 ,this, string)).start();
                }
            }
            else {
                // The panel becomes INVISIBLE and keeps its space; AutoTransition animates the
                // change.
                TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                activity.binding.linear.setVisibility(View.INVISIBLE);
                Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e) {
            // The same reaction as a missing marker, so a parse error reads to the user as no
            // result.
            e.printStackTrace();
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            activity.binding.linear.setVisibility(View.INVISIBLE);
            Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
