/*
 * Takes the string array from a header-array request and posts it, with the title captured at
 * construction, to a DeferredTaskRunnable. That runnable runs on the owning activity's UI thread,
 * and failures are ignored. The class also carries a static hex-and-XOR string decoder.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.app.taoappvip.utils.HeaderArrayCallback;

public final class ExpressResultCallback extends HeaderArrayCallback {
    public final ExpressGetCallback outer;
    public final String title;

    public ExpressResultCallback(ExpressGetCallback outer, String str) {
        this.outer = outer;
        this.title = str;
    }

    /**
     * Reads the input as pairs of lowercase hex digits, then undoes a chained XOR. The first byte
     * is XORed with 39, and each later byte with 92 and with the previous decoded byte. An odd
     * last character is dropped. Empty input fails at bArr[0], and that failure, like any other,
     * returns an empty string. An uppercase digit gives indexOf -1 and yields a wrong byte instead
     * of an error.
     */
    public static String decode(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) ("0123456789abcdef".indexOf(charArray[i2 + 1]) | (("0123456789abcdef".indexOf(charArray[i2]) << 4) & 240));
            }
            byte b = (byte) (bArr[0] ^ 39);
            bArr[0] = (byte) b;
            for (int i3 = 1; i3 < length; i3++) {
                b = (byte) (((byte) b) ^ (bArr[i3] ^ 92));
                bArr[i3] = (byte) b;
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSuccess(Object obj) {
        ((Activity) this.outer.outer.context).runOnUiThread(new DeferredTaskRunnable(this, (String[]) obj, this.title));
    }

    @Override
    public final void onFailure(Exception exc) {
    }
}
