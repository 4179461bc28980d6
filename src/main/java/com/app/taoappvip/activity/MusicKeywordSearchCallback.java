/*
 * Handles the reply to MusicSearchActivity.searchKeyword. It parses the body into a map, reads the
 * result array under a key produced by decodeHexXor, and sets a fresh MusicAdapter with item and
 * more-button listeners on the owner's list. decodeHexXor is a static helper that turns hex text
 * into bytes and undoes a chained XOR before reading them as UTF-8.
 */
package com.app.taoappvip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.MusicAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

/**
 * Callback that fills the results list from one search response.
 */
public final class MusicKeywordSearchCallback extends StringResponseConverter {
    public final MusicSearchActivity owner;

    public MusicKeywordSearchCallback(final MusicSearchActivity owner) {
        this.owner = owner;
    }

    // Decodes a hex string whose bytes are chained with a running XOR.
    public static String decodeHexXor(final String s) {
        try {
            // Two hex characters make one byte, so an odd-length input ignores its last character.
            final int n = s.length() / 2;
            final char[] charArray = s.toCharArray();
            final byte[] array = new byte[n];
            for (int i = 0; i < n; ++i) {
                final int n2 = i * 2;
                // The high digit is shifted four bits and ORed with the low one: "a1" gives (10 <<
                // 4) | 1 = 161, stored as byte -95. Only lowercase digits are found; any other
                // character yields -1 from indexOf, and no exception is thrown.
                array[i] = (byte)(("0123456789abcdef".indexOf(charArray[n2]) << 4) | "0123456789abcdef".indexOf(charArray[n2 + 1]));
            }
            final byte b2 = 26;
            // An empty input fails at array[0] with an index exception, which the catch turns into
            // an empty result.
            byte b = array[0];
            b ^= 56;
            array[0] = (byte)b;
            // Each output byte is the previous output byte, held in b, XORed with the current
            // input byte and then with b2. The bytes must therefore be rewritten strictly in
            // order.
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
    public void onSuccess(final Object o) {
        final String s = (String)o;
        // The progress dialog is dismissed before parsing, so it closes even when the response is
        // malformed.
        DialogUtils.dismissDialog();
        try {
            final HashMap hashMap = (HashMap)new Gson().fromJson(s, new MusicKeywordReplyType().getType());
            // The result array is re-serialized and parsed into a list of maps. A missing key
            // causes a NullPointerException, which is caught below.
            final ArrayList list = (ArrayList)new Gson().fromJson(new Gson().toJson(hashMap.get(decodeHexXor("59190b051f001d"))), new MusicKeywordListType().getType());
            // The transition must start before the adapter changes so that the list update
            // animates.
            TransitionManager.beginDelayedTransition(owner.binding.rv, new AutoTransition());
            final MusicAdapter musicAdapter = new MusicAdapter((ArrayList<HashMap<String, Object>>)list);
            // The listeners capture this adapter so clicks resolve against the same list instance.
            musicAdapter.setOnItemClickListener(new MusicTrackAdapter(this, musicAdapter));
            musicAdapter.setOnMoreClickListener(new MediaCallbackDispatcher(this, 1));
            owner.binding.rv.setAdapter(musicAdapter);
        }
        catch (JsonSyntaxException | NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(final Exception ex) {
        // On failure only the dialog is closed, and the old list remains shown.
        DialogUtils.dismissDialog();
    }
}
