/*
 * Bundles two helpers. The first pair begins and ends trace sections and does nothing below API
 * 18. The second, rc4DecryptHex, turns a hex string into bytes, runs the RC4 key schedule and
 * keystream over them with the given key, and decodes the result with the given charset. A private
 * decryptHex rebuilds a prefix string at run time, and sneakyThrow lets any failure escape
 * unwrapped.
 */
package com.app.taoappvip.utils;

import android.os.Trace;

/** * Trace 区段工具与十六进制 RC4 解密 */
public final class TraceUtils {

    public static void beginTrace(String sectionName) {
        // Trace sections need API 18; each beginTrace should be paired with endTrace on the same
        // thread.
        if (com.google.android.exoplayer2.util.Util.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTrace() {
        if (com.google.android.exoplayer2.util.Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static String rc4DecryptHex(String hexEncryptedText, String key, String charsetName) {
        byte[] byteData = null;
        try {
            // A null text or a null key returns null rather than throwing.
            if (hexEncryptedText == null || key == null) {
                return null;
            }
            int length = hexEncryptedText.length();
            // An odd-length hex string gets a decoded prefix put in front so the pairs line up;
            // for example, length 5 becomes 6 and yields 3 bytes.
            if (length % 2 == 1) {
                length++;
                byteData = new byte[length / 2];
                hexEncryptedText = decryptHex("77") + hexEncryptedText;
            } else {
                byteData = new byte[length / 2];
            }
            int j = 0;
            for (int i = 0; i < length; i += 2) {
                // Each pair is parsed as base 16; a non-hex character throws
                // NumberFormatException, which leaves through sneakyThrow.
                byteData[j] = (byte) Integer.parseInt(hexEncryptedText.substring(i, i + 2), 16);
                j++;
            }
            // getBytes() uses the platform default charset, so non-ASCII keys depend on it.
            byte[] keyBytes = key.getBytes();
            byte[] s = new byte[256];
            for (int i = 0; i < 256; i++) {
                s[i] = (byte) i;
            }
            // 密钥为空时状态表不会被初始化
            byte[] state = null;
            if (keyBytes.length != 0) {
                int index = 0;
                int k = 0;
                // RC4 key scheduling: k becomes the key byte plus S[i] plus the old k, masked to
                // 0..255, and S[i] is swapped with S[k]. The key index wraps with modulo, so a
                // short key repeats.
                for (int i = 0; i < 256; i++) {
                    k = (keyBytes[index] & 0xFF) + (s[i]&0xFF)+ k & 0xFF;
                    byte temp = s[i];
                    s[i] = s[k];
                    s[k] = temp;
                    index = (index + 1) % keyBytes.length;
                }
                state = s;
            }
            byte[] bytes = new byte[byteData.length];
            int j2 = 0;
            int k2 = 0;
            // Keystream step: j2 and k2 play RC4's i and j. Each step swaps two entries and XORs
            // the input byte with S[(S[i]+S[j]) & 255], taken from the sum after the swap.
            for (int i = 0; i < byteData.length; i++) {
                j2 = (j2 + 1) & 255;
                byte b = state[j2];
                k2 = (k2 + (b & 255)) & 255;
                state[j2] = state[k2];
                state[k2] = b;
                bytes[i] = (byte) (byteData[i] ^ state[(state[j2] & 255) +(b & 255) &255]);
            }
            // An unknown charset name also leaves through sneakyThrow.
            return new String(bytes, charsetName);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unlike the decoders in other classes, this one XORs the first byte with the same constant
     * that drives the chain.
     */
    private static String decryptHex(String encryptedStr){
        int len = encryptedStr.length() / 2;
        char[] chars = encryptedStr.toCharArray();
        byte[] bytes = new byte[len];
        try {
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 0x47;
            byte prev = (byte) (bytes[0] ^ key);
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

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged and
        // nothing is ever returned. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
