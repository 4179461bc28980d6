/*
 * Takes a header-array result and runs a ShortVideoAddRunnable with it and the stored text on the
 * UI thread of the activity reached through outer. The class also includes a static hex-and-XOR
 * string decoder.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.app.taoappvip.utils.HeaderArrayCallback;

public final class ShortVideoTestCallback extends HeaderArrayCallback {
    public final ShortVideoTestWorksCallback outer;
    public final String text;

    public ShortVideoTestCallback(ShortVideoTestWorksCallback outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    /**
     * A failed request ends here; no runnable is posted.
     */
    @Override
    public final void onFailure(Exception ex) {
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes
    public static String decode(String h) {
        // Two hex characters form one byte; for example "1c" gives (1 << 4) | 12 = 28. With an
        // odd-length input the last character is skipped. Any character outside 0-9 and a-f
        // returns -1 from indexOf, so its pair becomes 0xff. Empty input throws when index 0 is
        // read, and the catch returns an empty string.
        try {
            int length = h.length() / 2;
            char[] chars = h.toCharArray();
            byte[] m_in_encryptData = new byte[length];
            for (int index = 0; index < length; index++) {
                int i2 = index * 2;
                m_in_encryptData[index] = (byte) ("0123456789abcdef".indexOf(chars[i2 + 1]) | ("0123456789abcdef".indexOf(chars[i2]) << 4));
            }
            byte key = (byte) 43;
            byte current = (byte) (m_in_encryptData[0] ^ 0x4f);
            m_in_encryptData[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ m_in_encryptData[index] ^ key);
                m_in_encryptData[index] = current;
            }
            return new String(m_in_encryptData, "UTF-8");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * The activity's context must be an Activity and the result a String[], or a cast throws
     * before the runnable is queued.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onSuccess(Object result) {
        ((Activity) this.outer.activity.context).runOnUiThread(new ShortVideoAddRunnable(this, (String[]) result, this.text));
    }
}
