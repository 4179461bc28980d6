/*
 * Converts an OkHttp response into a string. It reads the whole body as bytes and decodes them
 * with a charset whose name is rebuilt at run time from a hex literal, using the same chained-XOR
 * scheme as the other decoders.
 */
package com.app.taoappvip.utils;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringResponseConverter extends HttpCallbacks.ResponseCallback<String> {

    @Override
    public final Object convertResponse(Response response) throws IOException {
        // The entire body is loaded into memory before decoding, so very large responses are held
        // in full.
        byte[] bytes = response.body().bytes();
        String charsetName;
        try {
            char[] chars = "2e1065141716".toCharArray();
            byte[] nameBytes = new byte[6];
            for (int i = 0; i < 6; i++) {
                nameBytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 0x15;
            // The first byte uses its own constant; each later byte folds in the previous decoded
            // byte and the key.
            byte prev = (byte) (nameBytes[0] ^ 0x69);
            nameBytes[0] = prev;
            for (int i = 1; i < 6; i++) {
                prev = (byte) (nameBytes[i] ^ prev ^ key);
                nameBytes[i] = prev;
            }
            charsetName = new String(nameBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            charsetName = "";
        }
        return new String(bytes, charsetName);
    }
}
