/*
 * Formats a past timestamp in milliseconds as a relative label. The elapsed time is split into
 * days, hours, minutes and seconds, and the largest nonzero unit picks the form; 30 days or more
 * is shown as year, month and day. Every fixed label and separator comes from decryptString, which
 * rebuilds text from hex literals at run time. Date-based forms need java.time and so API 26;
 * older devices get an empty string or a fallback label instead.
 */
package com.app.taoappvip.utils;

import android.os.Build;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimeFormatter {
    /**
     * Indexed by whole days elapsed; formatTimeAgo reads it only when days is 1 or 2.
     */
    public static final String[] relativeDayLabels = {
        decryptString("930d633d135f"), decryptString("912c621f135f"), decryptString("923e563a135f")
    };

    public static String decryptString(String encryptedStr) {
        try {
            int len = encryptedStr.length() / 2;
            char[] chars = encryptedStr.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 0x52;
            byte prev = (byte) (bytes[0] ^ 0x77);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (bytes[i] ^ prev ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatTimeAgo(Long timestamp) {
        long currentTime = System.currentTimeMillis();
        // Elapsed time is truncated to whole seconds. A future timestamp gives a negative value,
        // which makes every unit zero or less, so the final else branch is taken.
        long durationInSeconds = (currentTime - timestamp) / 1000;
        long days = durationInSeconds / 24 / 60 / 60;
        // Example: 90,061 seconds gives days 1, hours 1, mins 1, secs 1, since each unit is taken
        // modulo the next larger one.
        long hours = (durationInSeconds % 86400) / 3600;
        long mins = (durationInSeconds % 3600) / 60;
        long secs = durationInSeconds % 60;
        String timeAgo;
        if (days >= 30) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault());
                timeAgo = String.valueOf(dateTime.getYear()) + decryptString("5a") + String.valueOf(dateTime.getMonthValue()) + decryptString("5a") + dateTime.getDayOfMonth();
            } else {
                return "";
            }
        } else if (days >= 3) {
            // From 3 to 29 days, the day count is printed followed by a fixed suffix.
            timeAgo = String.valueOf(days) + decryptString("92135f1e3e56");
        } else if (days > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault());
                // For 1 or 2 days, the day label is followed by a separator and the local clock
                // time, formatted with a pattern string.
                timeAgo = relativeDayLabels[Long.valueOf(days).intValue()] + decryptString("57") + dateTime.format(DateTimeFormatter.ofPattern(decryptString("3f52200552")));
            } else {
                timeAgo = decryptString("4e52528e135f1e3e56");
            }
        } else if (hours > 0) {
            // Under a day, only the largest nonzero unit is shown; for example, 3,700 seconds
            // prints 1 with the hour suffix and drops the leftover minutes.
            timeAgo = String.valueOf(hours) + decryptString("92076d3b2373013e56");
        } else if (mins > 0) {
            timeAgo = String.valueOf(mins) + decryptString("923f5c3d295f283e56");
        } else if (secs > 0) {
            // Any value from 1 to 59 seconds gives one fixed label with no number.
            timeAgo = decryptString("46863f5c3d295f283151");
        } else {
            // Zero elapsed seconds, which covers anything under one second, ends here.
            timeAgo = decryptString("4e52528e135f1e3e56");
        }
        return timeAgo;
    }
}
