/*
 * Holds one decoder that turns pairs of table characters into bytes and undoes a chained XOR, with
 * 0x36 on the first byte and 31 plus the previous decoded byte on each later one. Its static block
 * runs it twice when the class loads and discards both results.
 */
package com.app.taoappvip.service.db;

public final class StringDecryptor {
    // Decodes a two-chars-per-byte string, then undoes a chained XOR.
    public static String decrypt(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            int index;
            for(index = 0; index < length; ++index) {
                int pos = index * 2;
                bytes[index] = (byte)("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }

            int key = 31;
            bytes[0] = (byte)(0x36 ^ bytes[0]);

            for(int i = 1; i < length; ++i) {
                bytes[i] = (byte)(key ^ bytes[i] ^ bytes[i - 1]);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    static {
        decrypt("");
        decrypt("");
    }
}
