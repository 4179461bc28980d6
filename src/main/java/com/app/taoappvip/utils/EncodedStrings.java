/*
 * Holds three lookup tables whose strings are decoded once, when the class loads, by decode.
 * decode undoes the same chained byte XOR as DialogUtils.decodeString but with its own seed and
 * key. Index 0 of the second and third tables is empty text.
 */
package com.app.taoappvip.utils;

public final class EncodedStrings {

    public static final String[] firstTable = {
        decode("c64916"),
        decode("cb6703"),
        decode("cb650d"),
        decode("cb670a"),
        decode("ca453b"),
        decode("cb6515"),
        decode("ca5b13"),
        decode("cb6700"),
        decode("ca5b15"),
        decode("cb661f")
    };

    public static final String[] secondTable = {
        "",
        decode("ca5337"),
        decode("c8451c"),
        decode("ca5335")
    };

    public static final String[] thirdTable = {
        "",
        decode("cb6704"),
        decode("cb653e"),
        decode("cb670458653e")
    };

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decode(String input) {
        // Any exception gives an empty string, so a bad table entry becomes empty instead of
        // making class initialization fail.
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[(i * 2) + 1]));
            }
            byte key = (byte) 0x3b;
            byte prev = (byte) (bytes[0] ^ 0x2f);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (bytes[i] ^ prev ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
