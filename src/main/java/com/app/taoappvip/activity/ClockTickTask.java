/*
 * TimerTask that writes the current time into TimeActivity's ticker view each time it runs. It
 * also holds a string decoder.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

public final class ClockTickTask extends TimerTask {
    public final TimeActivity activity;

    public ClockTickTask(TimeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void run() {
        // Timer threads must not touch views, so the text is set through runOnUiThread. A new
        // SimpleDateFormat each tick avoids sharing that thread-unsafe formatter; 2:05:09 PM shows
        // as 14:05:09.
        activity.runOnUiThread(() -> activity.binding.tickerView.setText(new SimpleDateFormat("HH:mm:ss").format(new Date())));
    }

    /**
     * Same chained XOR as the sibling decoders: the first byte is masked with 0x20, and each later
     * byte with the previous decoded byte and 5. Any exception gives an empty string.
     */
    public static String decryptString(String encrypted) {
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) 5;
            bytes[0] ^= 0x20;
            for (int i = 1; i < len; ++i) {
                bytes[i] ^= bytes[i - 1] ^ k;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
