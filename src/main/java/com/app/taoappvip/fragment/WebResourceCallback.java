/*
 * Receives the result of a request made for one web resource. On success it casts the result to a
 * String array and posts a SniffWebRunnable to the fragment's activity with this callback, the
 * array, the resource URL and 0; failures are ignored. decode uses the same hex and XOR chain as
 * the fragments' decoders, with its own keys.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;

import com.app.taoappvip.utils.HeaderArrayCallback;

public final class WebResourceCallback extends HeaderArrayCallback{
    /**
     * Package-visible, so SniffWebRunnable can reach the fragment and its context through the
     * callback passed to it.
     */
    final SniffWebFragment fragment;
    private final String url;

    public WebResourceCallback(SniffWebFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    @SuppressLint({"","NotifyDataSetChanged"})
    public void onSuccess(Object p1) {
        // A result that is not a String array throws ClassCastException here.
        String[] arrstring = (String[]) p1;
        // runOnUiThread lets SniffWebRunnable change views whatever thread onSuccess runs on; when
        // already on the UI thread it runs at once.
        fragment.context.runOnUiThread(new SniffWebRunnable(this, arrstring, url, 0));
    }

    @Override
    public void onFailure(Exception p1) {
    }
    
    
    // Decodes a hex-encoded, XOR-chained string.
    public static String decode(String text) {
        try {
            final int lung = text.length() / 2;
            final char[] chars = text.toCharArray();
            final byte[] bytes = new byte[lung];
            for (int i = 0; i < lung; i++) {
                final int k = i * 2;
                bytes[i] = (byte)(("".indexOf(chars[k]) << 4) | "".indexOf(chars[k + 1]));
            }
            // Fixed chain key 120, with 6 applied to the first byte.
            final byte k = 120;
            byte prev = (bytes[0] = (byte) (bytes[0] ^ 0b00000110));
            for (int j = 1; j < lung; j++) {
                prev = (byte) (prev ^ bytes[j] ^ k);
                bytes[j] = prev;
            }
            return new String(bytes, "");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
}
