/*
 * Handles the second source's search reply. It closes the progress dialog, pulls one list out of
 * the reply map, and installs a fresh MusicAdapter on the activity's results view. Item clicks go
 * to MusicItemClickListener and more-clicks go to DispatchListener with code 3; both hold this
 * callback so they can reach owner. The field names come from decodeHexXor, whose only difference
 * from the other callbacks' decoders is its two constants.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;

import com.app.taoappvip.adapter.MusicAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

/**
 * Callback that fills the results list from a different response shape, without any transition
 * animation.
 */
public final class MusicSecondSourceCallback extends StringResponseConverter
{
    public final MusicSearchActivity owner;
    
    public MusicSecondSourceCallback(final MusicSearchActivity owner) {
        this.owner = owner;
    }
    
    // Decodes a hex string whose bytes are chained with a running XOR.
    public static String decodeHexXor(final String s) {
        try {
            // Pairs of hex characters become bytes. The first byte is XORed with 9, and each later
            // byte with the previous result and with 21. Strings encoded for another decoder's
            // constants decode wrongly here.
            final int n = s.length() / 2;
            final char[] charArray = s.toCharArray();
            final byte[] array = new byte[n];
            for (int i = 0; i < n; ++i) {
                final int n2 = i * 2;
                array[i] = (byte)(("0123456789abcdef".indexOf(charArray[n2]) << 4) | "0123456789abcdef".indexOf(charArray[n2 + 1]));
            }
            final byte b2 = 21;
            byte b = array[0];
            b ^= 9;
            array[0] = (byte)b;
            for (int j = 1; j < n; ++j) {
                b ^= array[j];
                b ^= b2;
                array[j] = (byte)b;
            }
            return new String(array, "UTF-8");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
    
    @Override
    @SuppressLint({ "SimpleDateFormat" })
    public void onSuccess(final Object o) {
        final String s = (String)o;
        // The dialog is dismissed before parsing, so it closes even if the reply is malformed.
        DialogUtils.dismissDialog();
        try {
            final HashMap hashMap = (HashMap)new Gson().fromJson(s, new MusicSecondSourceReplyType().getType());
            // Any JSON or missing-key error is caught and logged, and the previous adapter is
            // kept.
            final ArrayList list = (ArrayList)new Gson().fromJson(new Gson().toJson(hashMap.get(decodeHexXor("640d130f1f1a100f12"))), new MusicSecondSourceListType().getType());
            // A new adapter replaces the old one on every reply, so the previous list and its
            // selection are dropped.
            final MusicAdapter musicAdapter = new MusicAdapter((ArrayList<HashMap<String, Object>>)list);
            musicAdapter.setOnItemClickListener(new MusicItemClickListener(this, musicAdapter));
            // The integer passed to the more-click listener differs from the other callback's, so
            // keep each value with its callback.
            musicAdapter.setOnMoreClickListener(new DispatchListener(this, 3));
            // Unlike PictureBingListCallback, this callback sets no layout manager and no
            // transition.
            this.owner.binding.rv.setAdapter(musicAdapter);
        }
        catch (JsonSyntaxException | NullPointerException ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public void onFailure(final Exception ex) {
        // On failure only the dialog is closed, and nothing is shown to the user.
        DialogUtils.dismissDialog();
    }
}
