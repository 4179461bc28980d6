/*
 * Handles the reply to a single-track request. The JSON is unwrapped in three levels, a body map,
 * then a data map, then a track map, each reached under a hex-decoded key. The track map is handed
 * to MusicOneFragment.startPlayback. A failed request only dismisses the dialog held by
 * DialogUtils.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class MusicListResultCallback extends StringResponseConverter {
    public final MusicOneRefreshCallback owner;

    public MusicListResultCallback(MusicOneRefreshCallback owner) {
        this.owner = owner;
    }

    // Hex-decodes the input and undoes its chained XOR.
    public static String decodeHexXor(String hex) {
        try {
            // An odd-length input drops its last character, because the length is halved by
            // integer division.
            byte[] enc = new byte[hex.length() / 2];
            for (int i = 0; i < enc.length; i++) {
                enc[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4)
                        | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            byte mask = 0x4B;
            enc[0] ^= 0x32;
            // The loop runs forward because byte i is XORed with byte i-1, which must already be
            // decoded.
            for (int i = 1; i < enc.length; i++) {
                enc[i] ^= mask;
                enc[i] ^= enc[i - 1];
            }
            return new String(enc, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(Object data) {
        String json = (String) data;
        try {
            HashMap response = (HashMap) (new Gson()).fromJson(json, new MusicOneTrackBodyToken().getType());
            // Each level is written back to JSON with toJson and parsed again with its own
            // TypeToken, so that nested values come out as maps.
            HashMap dataMap = (HashMap) (new Gson()).fromJson((new Gson()).toJson(response.get(decodeHexXor("564e5e5e"))), new MusicOneTrackDataToken().getType());
            HashMap trackMap = (HashMap) (new Gson()).fromJson((new Gson()).toJson(dataMap.get(decodeHexXor("41574a42454c4342"))), new MusicOneTrackMapToken().getType());
            MusicOneFragment.startPlayback(owner.outer, trackMap);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed request gets no retry; the shared dialog is only closed.
        DialogUtils.dismissDialog();
    }
}
