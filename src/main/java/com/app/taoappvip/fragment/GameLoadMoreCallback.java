/*
 * Handles the reply to one further page of the game list, whose body is HTML text rather than
 * JSON. The HTML is narrowed to one section and split into entries, and three fields are pulled
 * from each entry into a map. The maps are collected in GameFragment's shared buffer and then
 * appended to the main list, and a task on the UI thread shows the new rows. Any parsing exception
 * is reported in a Snackbar instead of being thrown. A failed request steps GameFragment's page
 * counter back by one.
 */
package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StringResponseConverter;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

/** A further page's reply of GameFragment: appended to the list. */
public final class GameLoadMoreCallback extends StringResponseConverter {
    public final GameFragment fragment;
    public final FragmentMovieBinding binding;

    public GameLoadMoreCallback(GameFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Turns each pair of characters into one byte, then undoes a running XOR chain that starts
     * from the first byte; on any exception it prints the trace and returns an empty string.
     */
    private static String decodeString(String v) {
        try {
            byte[] data = new byte[v.length() / 2];
            char[] c = v.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ("".indexOf(c[i * 2]) << 4 | "".indexOf(c[i * 2 + 1]));
            }
            byte key = 91;
            byte previousKey = key;
            data[0] ^= 121; byte currentData = data[0];
            for (int i = 1; i < data.length; i++) {
                currentData ^= data[i] ^ previousKey; data[i] = currentData;
            }
            return new String(data, "");
        } catch (Exception e) { e.printStackTrace(); }
        return "";
    }

    @Override
    public final void onSuccess(final Object data) {
        String html = (String) data;
        // The buffer belongs to GameFragment and is reused across calls, which is why it is
        // cleared before each parse.
        ArrayList<HashMap<String, Object>> morelistmap = GameFragment.getMorelistmap(fragment);
        // The load-more indicator is finished before parsing, so it stops even when the parse
        // throws.
        binding.getRoot().finishLoadMore(true);
        try {
            morelistmap.clear();
            // Narrows the HTML twice with substringBetween and splits the remaining text into one
            // string per entry.
            String[] mu = DialogUtils.substringBetween(DialogUtils.substringBetween(html, decodeString(""), decodeString("")),
                    decodeString(""), decodeString("")).split(decodeString(""));
            for (String obj : mu) {
                // Each entry gets a map of three string values, one of which has a substring
                // replaced after extraction.
                HashMap<String, Object> sub_datamap = new HashMap<>();
                sub_datamap.put(decodeString(""), DialogUtils.substringBetween(obj, decodeString(""), decodeString("")));
                sub_datamap.put(decodeString(""), DialogUtils.substringBetween(DialogUtils.substringBetween(obj, decodeString(""), decodeString("")),
                        decodeString(""), decodeString("")).replace(decodeString(""), decodeString("")));
                sub_datamap.put(decodeString(""), DialogUtils.substringBetween(DialogUtils.substringBetween(obj, decodeString(""), decodeString("")),
                        decodeString(""), decodeString("")));
                morelistmap.add(sub_datamap);
            }
            // Appends the parsed rows to the fragment's main list, and only then posts the refresh
            // task, so the task runs after the list has grown.
            GameFragment.getListmap(fragment).addAll(morelistmap);
            fragment.context.runOnUiThread(new GameRefreshTask(this, binding));

        } catch (Exception e) {
            e.printStackTrace();
            // The click listener is empty; tapping the Snackbar action only dismisses the
            // Snackbar.
            Snackbar.make(binding.getRoot(), decodeString(""), Snackbar.LENGTH_LONG).setAction(
                    decodeString(""), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        binding.getRoot().finishLoadMore(false);
        // Steps fragment.page back by one after a failed request.
        fragment.page--;
    }
}
