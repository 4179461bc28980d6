/*
 * Handles the search response and closes the progress dialog on both success and failure. On
 * success it hands the body text, with the captured params, names and position, to a
 * DownloadConsumer through StorageUtils.ensureStorage. It also holds a static hex decoder like the
 * ones in sibling classes, but with keys 62 and 108.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;

import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;


public final class MusicSearchResultCallback extends StringResponseConverter {
    public final MusicSearchDetailsCallback owner;
    public final HashMap params;
    public final String[] names;
    public final int position;

    public MusicSearchResultCallback(MusicSearchDetailsCallback owner, HashMap hashMap, String[] strArr, int i) {
        this.owner = owner;
        this.params = hashMap;
        this.names = strArr;
        this.position = i;
    }

    /**
     * Turns hex pairs into bytes, then unchains the XOR. Byte 0 is XORed with 62, and each later
     * byte with 108 and with the previous result, so one bad byte spoils every byte after it. Any
     * failure, including empty input, is caught and returns an empty string.
     */
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) ("0123456789abcdef".indexOf(charArray[i2 + 1]) | (("0123456789abcdef".indexOf(charArray[i2]) << 4) & 240));
            }
            byte b = (byte) (bArr[0] ^ 62);
            bArr[0] = (byte) b;
            for (int i3 = 1; i3 < length; i3++) {
                b = (byte) (((byte) b) ^ (bArr[i3] ^ 108));
                bArr[i3] = (byte) b;
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // The dialog is dismissed before the storage step, so it is closed even if that step
        // throws.
        DialogUtils.dismissDialog();
        try {
            StorageUtils.ensureStorage(this.owner.owner, new DownloadConsumer(this, str, this.params, this.names, this.position));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // On failure only the dialog is closed, and the user gets no other message.
        DialogUtils.dismissDialog();
    }
}
