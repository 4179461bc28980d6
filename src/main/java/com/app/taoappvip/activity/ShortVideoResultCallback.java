/*
 * Takes the string array from a header-array request and posts a VideoUrlTask, built with the
 * title captured at construction, onto the owning activity's UI thread. Failures are ignored. A
 * static decoder in the same style uses keys 111 and 72.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.app.taoappvip.utils.HeaderArrayCallback;

public final class ShortVideoResultCallback extends HeaderArrayCallback {
    public final ShortVideoParamQueryCallback owner;
    public final String title;

    public ShortVideoResultCallback(ShortVideoParamQueryCallback owner, String str) {
        this.owner = owner;
        this.title = str;
    }

    /**
     * Every two hex characters form one byte. The first byte is XORed with 111, and each later
     * byte with 72 and with the previous decoded byte, so one bad byte corrupts all bytes after
     * it. Errors and empty input yield an empty string.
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
            byte b = (byte) (bArr[0] ^ 111);
            bArr[0] = (byte) b;
            for (int i3 = 1; i3 < length; i3++) {
                b = (byte) (((byte) b) ^ (bArr[i3] ^ 72));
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
        ((Activity) this.owner.outer.context).runOnUiThread(new VideoUrlTask(this, (String[]) obj, this.title));
    }

    @Override
    public final void onFailure(Exception exc) {
    }
}
