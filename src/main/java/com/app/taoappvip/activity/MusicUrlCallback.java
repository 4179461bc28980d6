/*
 * Takes a string response, extracts a track URL from it and loads that URL into the activity's
 * shared MediaPlayer; playback and the UI start later, in MusicPreparedListener. decodeString
 * turns the hex literals used here into text.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;

import com.app.taoappvip.utils.DialogUtils;

import java.io.IOException;
import com.app.taoappvip.utils.StringResponseConverter;

public final class MusicUrlCallback extends StringResponseConverter {
    public final MusicSearchHost outer;

    public MusicUrlCallback(MusicSearchHost host) {
        this.outer = host;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        try {
            // reset returns the shared player to its idle state, so setDataSource is allowed even
            // when a previous track was loaded.
            this.outer.outer.getPlayer().reset();
            MediaPlayer player = this.outer.outer.getPlayer();
            Context context = this.outer.outer.context;
            // The URL is the text between two decoded markers in the response, found by
            // DialogUtils.substringBetween.
            player.setDataSource(DialogUtils.substringBetween(str, decodeString("2a18014e"), decodeString("55")));
            this.outer.outer.getPlayer().prepareAsync();
            this.outer.outer.getPlayer().setOnPreparedListener(new MusicPreparedListener(this, 1));
            this.outer.outer.getPlayer().setOnCompletionListener(new MusicCompletionListener(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    /**
     * Reads str as pairs of lowercase hex digits; length is str.length()/2, so an odd trailing
     * character is ignored.
     */
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) ((("0123456789abcdef".indexOf(charArray[i2]) << 4) | "0123456789abcdef".indexOf(charArray[i2 + 1])) & 255);
            }
            // The first byte is XORed with 95, and each later byte with 31 and with the previous
            // byte already decoded, so one wrong byte changes every byte after it. For example,
            // "3e61" gives 0x3e^95=97, then 0x61^97^31=31.
            byte b = 95;
            bArr[0] = (byte) (bArr[0] ^ b);
            b = 31;
            for (int i3 = 1; i3 < length; i3++) {
                bArr[i3] = (byte) (bArr[i3] ^ bArr[i3 - 1] ^ b);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including an empty input failing at bArr[0], yields an empty string.
            return "";
        }
    }
}
