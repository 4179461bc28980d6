/*
 * Converts an OkHttp response into a two-element array holding the values of two named headers, in
 * a fixed order. Subclasses receive that array through the generic ResponseCallback<String[]>
 * contract.
 */
package com.app.taoappvip.utils;

import okhttp3.Response;

public abstract class HeaderArrayCallback extends HttpCallbacks.ResponseCallback<String[]> {
    // Hex-decodes the input and undoes a chained XOR over its bytes.
    public static String decode(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (("0123456789abcdef".indexOf(charArray[i2 + 1]) | ("0123456789abcdef".indexOf(charArray[i2]) << 4)) & 255);
            }
            // This class's decode uses its own pair of XOR constants (20 and 123), so a string
            // decodes correctly only through the decode of the class it appears in.
            bArr[0] = (byte) (bArr[0] ^ 20);
            for (int i3 = 1; i3 < length; i3++) {
                bArr[i3] = (byte) ((bArr[i3] ^ bArr[i3 - 1]) ^ 123);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final Object convertResponse(Response response) {
        // Response.header returns null for an absent header, so either slot of the array can be
        // null.
        return new String[]{response.header(decode("77777a616a7061222276726e")),
                response.header(decode("77777a616a7061223a7270726867"))};
    }
}
