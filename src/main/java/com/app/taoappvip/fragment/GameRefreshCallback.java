/*
 * Receives the first page of the game list, stops the pull-to-refresh indicator, and passes the
 * raw HTML to GameListLoadTask on the given executor, so parsing happens off the thread that
 * delivered the reply. A failed request only stops the indicator with a failure result.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.utils.StringResponseConverter;

import java.util.concurrent.ExecutorService;

/** The first page's reply of GameFragment: parsed off the main thread by GameListLoadTask. */
public final class GameRefreshCallback extends StringResponseConverter {
    public final GameFragment fragment;
    public final FragmentMovieBinding binding;
    public final ExecutorService executorService;

    public GameRefreshCallback(GameFragment fragment, FragmentMovieBinding binding, ExecutorService executorService) {
        this.fragment = fragment;
        this.binding = binding;
        this.executorService = executorService;
    }

    /**
     * Turns each pair of characters into one byte and undoes a running XOR chain over the bytes;
     * if any step throws, it prints the trace and returns an empty string.
     */
    public static String decrypt(String v) {
        try {
            byte[] data = new byte[v.length() / 2];
            char[] c = v.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ("".indexOf(c[i * 2]) << 4 | "".indexOf(c[i * 2 + 1]));
            }
            byte key = 45;
            byte previousKey = key;
            data[0] ^= 5; byte currentData = data[0];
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
        // The indicator is stopped before the parse is queued, so it ends even if the queued task
        // never finishes.
        binding.srl.finishRefresh(true);
        // The executor belongs to the caller, and this callback only submits work to it and never
        // shuts it down.
        executorService.execute(new GameListLoadTask(this, html, binding));
    }

    @Override
    public final void onFailure(Exception e) {
        binding.srl.finishRefresh(false);
    }
}
