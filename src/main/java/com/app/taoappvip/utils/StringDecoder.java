/*
 * Decodes hex strings with the same chained-XOR scheme as MimeTypes.decode but different
 * constants: the first byte is XORed with 0x47, and each later byte with 94 and the previous
 * output byte.
 */
package com.app.taoappvip.utils;

public final class StringDecoder {
    // Hex-decodes the input and undoes the chained XOR applied to each byte.
    public static String decode(String input) {
        // An empty input fails at data[0] and, like any other exception, yields an empty string
        // after the stack trace is printed.
        try {
            int length = input.length() / 2;
            char[] charArray = input.toCharArray();
            byte[] data = new byte[length];
            
            for (int i = 0; i < length; i++) {
                int hi = "0123456789abcdef".indexOf(charArray[i * 2]) << 4;
                int lo = "0123456789abcdef".indexOf(charArray[(i * 2) + 1]);
                data[i] = (byte) (hi | lo);
            }

            byte key = (byte) 94;
            // For the bytes 0x41, 0x42, the output starts with 0x41 ^ 0x47 = 0x06, and then 0x06 ^
            // 0x42 ^ 0x5E = 0x1A.
            byte accumulate = (byte) (data[0] ^ 0x47);
            data[0] = accumulate;

            for (int i = 1; i < data.length; i++) {
                accumulate = (byte) (accumulate ^ data[i] ^ key);
                data[i] = accumulate;
            }

            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
