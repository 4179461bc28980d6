/*
 * Turns a fixed hex literal into a string. Each hex pair becomes a byte, and the first byte is
 * XORed with one constant. Each later byte is XORed with the previous decoded byte and a second
 * constant, and the result is read as UTF-8.
 */
package com.app.taoappvip.utils;

/** * 提供常量返回值的字符解密 */
public final class ConstantStringDecoder {

    public static String decode() {
        try {
            String encryptedStr = "0c415e";
            int len = encryptedStr.length() / 2;
            char[] chars = encryptedStr.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 0x41;
            byte prev = (byte) (bytes[0] ^ 0x5f);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (bytes[i] ^ prev ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during decoding yields an empty string instead of propagating.
            return "";
        }
    }
}
