/*
 * Receives a header-array result and hands it, with the stored text, to an ExpressVideoRunnable on
 * the UI thread of the owner's Activity. The class also offers a static string decoder.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.app.taoappvip.utils.HeaderArrayCallback;

public final class ExpressCallback extends HeaderArrayCallback {
    public final ExpressPostCallback owner;
    public final String text;

    public ExpressCallback(ExpressPostCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    /**
     * A failed request stops here and nothing is posted to the UI thread.
     */
    @Override
    public final void onFailure(Exception ex) {
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes
    public static String decode(String h) {
        // Each pair of hex digits becomes one byte; for example "ab" gives (10 << 4) | 11 = 0xab.
        // An odd trailing digit is dropped. A character outside lowercase hex returns -1 from
        // indexOf, which turns that pair into 0xff. Empty input throws on index 0 and ends in the
        // catch, which returns an empty string.
        try {
            int length = h.length() / 2;
            char[] chars = h.toCharArray();
            byte[] m_in_encryptData = new byte[length];
            for (int index = 0; index < length; index++) {
                int i2 = index * 2;
                m_in_encryptData[index] = (byte) ("0123456789abcdef".indexOf(chars[i2 + 1]) | ("0123456789abcdef".indexOf(chars[i2]) << 4));
            }
            byte key = (byte) 106;
            byte current = (byte) (m_in_encryptData[0] ^ 0x7a);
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
     * The outer context must be an Activity and the result a String[]; otherwise the casts throw
     * before anything reaches the UI thread.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onSuccess(Object result) {
        ((Activity) this.owner.outer.context).runOnUiThread(new ExpressVideoRunnable(this, (String[]) result, this.text));
    }
}
