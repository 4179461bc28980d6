/*
 * Handles a song-details response. It closes the progress dialog, unwraps nested JSON maps, builds
 * a time-stamped lyrics text, and offers up to four choices found by scanning the song's own JSON
 * for markers. On confirm, the choices, their keys and the details map go to
 * MusicSearchDialogListener. The neutral button hands the song and its details to
 * MusicSearchClickListener for a lookup elsewhere. Every field name and display string is produced
 * at run time by decodeHexXor. The text field must be the song's JSON, because both the markers
 * and the search listener read it.
 */
package com.app.taoappvip.activity;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

/**
 * Callback that builds the lyrics text and a choice dialog from one response; text is the raw
 * string searched for option markers.
 */
public final class MusicSearchDetailsCallback extends StringResponseConverter {
    public final String text;
    /**
     * Holds one line per timed entry. It stays null when the reply carries no lyrics entries.
     */
    public StringBuilder lyrics;
    public final MusicSearchActivity owner;

    public MusicSearchDetailsCallback(final MusicSearchActivity owner, final String s) {
        this.owner = owner;
        this.text = s;
    }

    // Decodes a hex string whose bytes are chained with a running XOR.
    public static String decodeHexXor(final String s) {
        try {
            // n is half the length, so an odd trailing character is ignored. Each pair of hex
            // characters becomes one byte, high nibble first.
            final int n = s.length() / 2;
            final char[] charArray = s.toCharArray();
            final byte[] array = new byte[n];
            for (int i = 0; i < n; ++i) {
                final int n2 = i * 2;
                // A character outside lowercase hex gives -1 from indexOf, which corrupts the byte
                // rather than throwing.
                array[i] = (byte)(("0123456789abcdef".indexOf(charArray[n2]) << 4) | "0123456789abcdef".indexOf(charArray[n2 + 1]));
            }
            // The chain is undone here. The first byte is XORed with 32, and each later byte is
            // XORed with the previous decoded byte and with 78, so every output byte depends on
            // all the bytes before it.
            final byte b2 = 78;
            byte b = array[0];
            b ^= 32;
            array[0] = (byte)b;
            for (int j = 1; j < n; ++j) {
                b ^= array[j];
                b ^= b2;
                array[j] = (byte)b;
            }
            return new String(array, "UTF-8");
        }
        catch (Exception ex) {
            // Any failure is logged and gives an empty string, so a bad constant becomes an empty
            // lookup key rather than a crash here.
            ex.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final String s = (String)o;
        // The progress dialog opened by MusicTrackAdapter is closed before parsing, so it closes
        // even when parsing fails.
        DialogUtils.dismissDialog();
        try {
            // Nested values are re-serialized and parsed again so each level becomes a plain map
            // or list. A missing key reaches the NullPointerException catch.
            final HashMap hashMap = (HashMap)new Gson().fromJson(s, new MusicDetailsMapType().getType());
            final HashMap hashMap2 = (HashMap)new Gson().fromJson(new Gson().toJson(hashMap.get(decodeHexXor("444b5b5b"))), new MusicDetailsDataType().getType());
            // details is the song's details map, and it is handed to both button listeners below.
            final HashMap details = (HashMap)new Gson().fromJson(new Gson().toJson(hashMap2.get(decodeHexXor("53524f4740494647"))), new MusicSongDetailsType().getType());
            // The lyrics list is parsed only when the field's string form differs from the decoded
            // sentinel. An empty list leaves lyrics unchanged, which may be null.
            if (!String.valueOf(hashMap2.get(decodeHexXor("4c505f414b5449"))).equals(decodeHexXor("4e55574e"))) {
                final ArrayList list = (ArrayList)new Gson().fromJson(new Gson().toJson(hashMap2.get(decodeHexXor("4c505f414b5449"))), new MusicLyricsListType().getType());
                if (list.size() != 0) {
                    this.lyrics = new StringBuilder();
                    for (int i = 0; i < list.size(); ++i) {
                        // Seconds arrive as a JSON double, are truncated to int, then scaled to
                        // milliseconds. For example, 12.7 becomes 12, then 12000. The int multiply
                        // overflows past about 2,147,483 seconds.
                        this.lyrics.append(decodeHexXor("7b")).append(DialogUtils.formatDuration(Long.parseLong(String.valueOf((int)Double.parseDouble(String.valueOf(((HashMap)list.get(i)).get(decodeHexXor("54534a46")))) * 1000)))).append(decodeHexXor("0e504e23")).append(((HashMap)list.get(i)).get(decodeHexXor("4c4b4945677b455544"))).append(decodeHexXor("2a"));
                    }
                }
            }
            // labels holds the display labels and keys the matching keys. They are appended
            // together, so index i in one pairs with index i in the other.
            final ArrayList labels = new ArrayList();
            final ArrayList keys = new ArrayList();
            // Each of the four options is offered only when its marker occurs in the song's JSON.
            // The order of these checks is the order of the list, so index 0 is the first option
            // present.
            if (text.contains(decodeHexXor("124c4e4e"))) {
                // Each label is a prefix, then the text that DialogUtils.substringBetween finds
                // between two markers, then a suffix.
                labels.add(decodeHexXor("c63f7908255cfc0544434cc21d7a") + DialogUtils.substringBetween(text, decodeHexXor("424553485d5b5f11464c4e4e5204475351425b001244434c0111545d5111"), decodeHexXor("42")) + decodeHexXor("42c31d7b"));
                keys.add(decodeHexXor("124c4e4e154344434c"));
            }
            if (text.contains(decodeHexXor("134f4c"))) {
                labels.add(decodeHexXor("c8107d2e385ce20e530d921d7a") + DialogUtils.substringBetween(text, decodeHexXor("424553485d5b5f11474f4c5204475351425b0019530d5111545d5111"), decodeHexXor("42")) + decodeHexXor("42c31d7b"));
                keys.add(decodeHexXor("134f4c1548530d"));
            }
            if (text.contains(decodeHexXor("114d44"))) {
                labels.add(decodeHexXor("c90c7d33385ce20e530d921d7a") + DialogUtils.substringBetween(text, decodeHexXor("424553485d5b5f11454d445a04475351425b0019530d5111545d5111"), decodeHexXor("42")) + decodeHexXor("42c31d7b"));
                keys.add(decodeHexXor("114d441d48530d"));
            }
            if (text.contains(decodeHexXor("414e4c"))) {
                labels.add(decodeHexXor("c61d7a283c5ee6024e4cc21d7a") + DialogUtils.substringBetween(text, decodeHexXor("424553485d5b5f1140425a04475351425b00154e4c0111545d5111"), decodeHexXor("42")) + decodeHexXor("42c31d7b"));
                keys.add(decodeHexXor("14421d444e4c"));
            }
            // An empty array still shows the dialog, with no items, while index 0 is preselected.
            final String[] array = (String[])labels.toArray(new String[0]);
            // The positive listener gets the keys, the parsed map and the labels, so all three
            // must stay index-aligned.
            // Search looks the same song up at the second source, by the song as listed and its details.
            final MusicSearchClickListener secondSource = new MusicSearchClickListener(new MusicSearchHost(this.owner), new Gson().fromJson(text, new MusicDetailsMapType().getType()), details);
            // The negative button has no listener and only closes the dialog. The choice list also
            // has no listener, so picking an item only moves the check mark until a button is
            // pressed.
            final AlertDialog create = new MaterialAlertDialogBuilder(this.owner.context).setPositiveButton(decodeHexXor("c4127d2d1b4e"), new MusicSearchDialogListener(this, keys, details, array)).setNegativeButton(decodeHexXor("c524573e1e70"), null).setNeutralButton(android.R.string.search_go, (dialog, which) -> secondSource.onClick(null)).setSingleChoiceItems(array, 0, null).create();
            create.setTitle(decodeHexXor("c938621512520f274721236c"));
            create.show();
        }
        catch (JsonSyntaxException | NullPointerException ex) {
            // A parse failure is only logged; the progress dialog is already gone and no choice
            // dialog appears.
            ex.printStackTrace();
        }
    }

    @Override
    public void onFailure(final Exception ex) {
        // On a failed request only the progress dialog closes; nothing else is shown.
        DialogUtils.dismissDialog();
    }
}
