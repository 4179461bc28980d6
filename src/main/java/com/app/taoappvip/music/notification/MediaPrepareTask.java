/*
 * Response callback that, on a successful string response, takes the part of the body between two
 * decoded markers, sets it as the data source of MediaService's shared player and starts
 * asynchronous preparation; failures are ignored.
 */
package com.app.taoappvip.music.notification;

import android.annotation.SuppressLint;

import com.app.taoappvip.utils.DialogUtils;

import java.io.IOException;
import com.app.taoappvip.utils.StringResponseConverter;


public final class MediaPrepareTask extends StringResponseConverter {

    /**
     * Reads the input as pairs of lowercase hex digits into bytes, XORs the first byte with a
     * mask, then XORs each later byte with the already-decoded previous byte and the key; any
     * exception yields an empty string.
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
            byte key = (byte) 0x70;
            decode[0] = (byte) (decode[0] ^ 0x5f);
            for (int i = 1; i < length; i++) {
                decode[i] = (byte) (decode[i] ^ decode[i - 1] ^ key);
            }
            return new String(decode, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onFailure(Exception error) {
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onSuccess(Object response) {
        String body = (String) response;
        try {
            // setDataSource only works while the player is idle; otherwise the
            // IllegalStateException is caught and logged and prepareAsync is skipped.
            MediaService.getMediaPlayer().setDataSource(DialogUtils.substringBetween(body, decodeString("2a776e21"), decodeString("55")));
            // Preparation finishes asynchronously, so playback is not started here.
            MediaService.getMediaPlayer().prepareAsync();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }

    }
}
