/*
 * Receives a header-array result and hands it, with the stored text, to a ShortVideoUrlRunnable on
 * the UI thread of the owner's Activity. The class also provides a static decoder for hex strings.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.app.taoappvip.utils.HeaderArrayCallback;

public final class ShortVideoCallback extends HeaderArrayCallback {
    public final ShortVideoUrlQueryCallback owner;
    public final String text;

    public ShortVideoCallback(ShortVideoUrlQueryCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    /**
     * Failures are dropped here without any UI update.
     */
    @Override
    public final void onFailure(Exception ex) {
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes
    public static String decode(String h) {
        // Each pair of hex characters becomes one byte, for example "0f" gives (0 << 4) | 15 = 15.
        // A single leftover character is ignored. A non-lowercase-hex character gives -1 from
        // indexOf and turns its pair into 0xff. An empty string fails on index 0, and the catch
        // then returns an empty string.
        try {
            int l = h.length() / 2;
            char[] chars = h.toCharArray();
            byte[] m_in_encryptData = new byte[l];
            for (int i2 = 0; i2 < l; i2++) {
                int i3 = i2 * 2;
                m_in_encryptData[i2] = (byte) ("0123456789abcdef".indexOf(chars[i3 + 1]) | ("0123456789abcdef".indexOf(chars[i3]) << 4));
            }
            byte key = (byte) 11;
            byte current = (byte) (m_in_encryptData[0] ^ 0x30);
            m_in_encryptData[0] = current;
            for (int i2 = 1; i2 < l; i2++) {
                current = (byte) (current ^ m_in_encryptData[i2] ^ key);
                m_in_encryptData[i2] = current;
            }
            return new String(m_in_encryptData, "UTF-8");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * Requires the outer context to be an Activity and the result to be a String[]; a mismatch
     * throws ClassCastException here instead of posting anything.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onSuccess(Object result) {
        ((Activity) this.owner.outer.context).runOnUiThread(new ShortVideoUrlRunnable(this, (String[]) result, this.text));
    }
}
