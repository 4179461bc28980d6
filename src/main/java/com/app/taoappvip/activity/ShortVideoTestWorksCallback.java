/*
 * Handles the reply to a works request. When the reply holds a marker, the list switches to a
 * linear layout with the activity's adapter. The part between two markers is then cut out and
 * split into addresses, and each address goes to its own thread running DelayedTaskRunnable. If
 * the marker is missing or anything throws, only a toast is shown.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;

public final class ShortVideoTestWorksCallback extends StringResponseConverter {

    public final ShortVideoTestActivity activity;

    public ShortVideoTestWorksCallback(ShortVideoTestActivity activity) {
        this.activity = activity;
    }

    /**
     * Uses the same character-pair decode and chained XOR as the other callbacks, with its own
     * first-byte mask and key; the first decoded byte feeds every later one, so a wrong start
     * corrupts the whole string.
     */
    public static String decryptString(String data) {
        try {
            int length = data.length();
            int outputLength = length / 2;
            char[] dataChars = data.toCharArray();
            byte[] dataBytes = new byte[outputLength];
            for (int i = 0; i < outputLength; i++) {
                dataBytes[i] = (byte) (("".indexOf(dataChars[i * 2]) << 4) | "".indexOf(dataChars[(i * 2) + 1]));
            }
            byte prevKey = (byte) 122;
            dataBytes[0] = (byte) (dataBytes[0] ^ 68);
            for (int i = 1; i < outputLength; i++) {
                dataBytes[i] = (byte) (dataBytes[i] ^ dataBytes[i - 1] ^ prevKey);
            }
            return new String(dataBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object result) {
        final String response = (String) result;
        DialogUtils.dismissDialog();
        try {
            if (response.contains(decryptString(""))) {
                // The layout manager and the activity's adapter are set before the threads start,
                // and again on each matching reply.
                activity.binding.rv.setLayoutManager(new LinearLayoutManager(activity.context));
                activity.binding.rv.setAdapter(ShortVideoTestActivity.getAdapter(activity));
                // Two cuts narrow the reply: first between two markers, then a second cut inside
                // that part.
                final String intermediate_str_value_1 = DialogUtils.substringBetween(response, decryptString(""), decryptString(""));
                final String intermediate_str_value_2 = DialogUtils.substringBetween(intermediate_str_value_1, decryptString(""), "");

                String[] items = intermediate_str_value_2.split(decryptString(""));
                // One thread is started per address with none awaited, so they run concurrently
                // and finish in no fixed order; a part without the delimiter still yields one
                // item.
                for (final String theUrl : items) {
                    Thread thread = new Thread(new DelayedTaskRunnable(
                            this,
                            theUrl,
                            2
                    ));
                    thread.start();
                }
            } else {
                Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A failed request only closes the progress dialog.
     */
    @Override
    public final void onFailure(Exception e) {
        DialogUtils.dismissDialog();
    }
}
