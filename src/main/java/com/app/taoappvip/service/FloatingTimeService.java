/*
 * Background service that adds a floating window via FloatingWindowHelper and refreshes it with
 * the current time of day, down to milliseconds, every 10 ms through a Handler runnable that
 * reposts itself. onCreate adds the view and starts the loop; onDestroy cancels the loop before
 * removing the view.
 */
package com.app.taoappvip.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.app.taoappvip.widget.FloatingWindowHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class FloatingTimeService extends Service {

    /**
     * Same hex and chained-XOR scheme as the music classes, with its own first-byte mask and key;
     * any error returns an empty string.
     */
    public static String decodeString(String hexString) {
        try {
            int length = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] decode = new byte[length];
            for (int i = 0; i < length; i++) {
                decode[i] = (byte) (("0123456789abcdef".indexOf(chars[2 * i]) << 4) | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }
            // Xor
            byte key = (byte) 0x24;
            decode[0] = (byte) (decode[0] ^ 0x4b);
            for (int i = 1; i < length; i++) {
                decode[i] = (byte) (decode[i] ^ decode[i - 1] ^ key);
            }
            return new String(decode, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The no-argument Handler binds to the looper of the creating thread, the main thread for a
     * service, so updates run on the UI thread.
     */
    public final Handler handler = new Handler();
    /**
     * Delay in milliseconds between refreshes, which allows at most about 100 updates a second.
     */
    public final int interval = 10;
    public final SimpleDateFormat timeFormat = new SimpleDateFormat(decodeString("0324567324736d24"));

    public static String getCurrentTime() {
        // The clock is read once, when Calendar.getInstance runs, so all four fields come from the
        // same instant; setTimeZone only recomputes them for the chosen zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(decodeString("0c2e3d5b37262e24"))); // SetTimeZone

        String h = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        // Values from 0 to 9 get a decoded prefix and larger ones are left as they are; minutes
        // and seconds below repeat the same test.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 10) {
            h = decodeString("7b") + h;
        }
        String i = String.valueOf(calendar.get(Calendar.MINUTE));
        if (calendar.get(Calendar.MINUTE) < 10) {
            i = decodeString("7b") + i;
        }
        String s = String.valueOf(calendar.get(Calendar.SECOND));
        if (calendar.get(Calendar.SECOND) < 10) {
            s = decodeString("7b") + s;
        }
        String p = String.valueOf(calendar.get(Calendar.MILLISECOND));
        // Milliseconds run from 0 to 999: 5 takes the longer prefix, 42 takes the shorter one, and
        // 123 is left unchanged.
        if (calendar.get(Calendar.MILLISECOND) < 10) {
            p = decodeString("7b24") + p;
        }
        else if (calendar.get(Calendar.MILLISECOND) < 100) {
            p = decodeString("7b") + p;
        }
        // Joins hours, minutes, seconds and milliseconds with the same decoded separator each
        // time.
        return h + decodeString("71") + i + decodeString("71") + s + decodeString("71") + p;
    }

    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself after each update, so it keeps running until onDestroy
            // removes it.
            FloatingWindowHelper.getInstance(FloatingTimeService.this).updateTime(getCurrentTime());

            handler.postDelayed(this, interval);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Adds the window, shows the time at once, then schedules the first repeat 10 ms later.
        FloatingWindowHelper.getInstance(this).addView();

        FloatingWindowHelper.getInstance(FloatingTimeService.this).updateTime(getCurrentTime());
        handler.postDelayed(updateRunnable, interval);
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed first so a pending tick cannot update the window after removeView.
        handler.removeCallbacks(updateRunnable);

        FloatingWindowHelper.getInstance(this).removeView();

        super.onDestroy();
    }
}
