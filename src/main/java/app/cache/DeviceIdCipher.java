/*
 * Encrypts bytes with AES-128 in CBC mode under a key picked by the mode number. encrypt puts a
 * fresh random 16-byte IV in front of the ciphertext and returns Base64 text. decrypt takes those
 * bytes after Base64 decoding and splits the IV off again.
 */
package app.cache;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding of device identifiers kept in the SDK's prefs: AES-128/CBC under a key chosen by
 * mode (1 or 2), a random IV in front, as Base64 text.
 */
public final class DeviceIdCipher {

    private static Cipher cipher(int opMode, int mode, byte[] iv) throws Exception {
        // The key is the first 16 bytes of a SHA-256 digest over a fixed text ending in the mode
        // number. Each mode therefore has its own key, and decrypt must be given the mode that
        // encrypted the data.
        byte[] key = MessageDigest.getInstance("SHA-256").digest(("app.cache.DeviceIdCipher/" + mode).getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(opMode, new SecretKeySpec(key, 0, 16, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static String encrypt(int mode, byte[] data) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] body = cipher(Cipher.ENCRYPT_MODE, mode, iv).doFinal(data);
            // Example: 5 data bytes pad to one 16-byte block, so out holds 32 bytes and the Base64
            // text is 44 characters.
            byte[] out = new byte[16 + body.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the Base64-decoded bytes that encrypt returned. */
    public static byte[] decrypt(int mode, byte[] data) throws Exception {
        byte[] iv = new byte[16];
        System.arraycopy(data, 0, iv, 0, 16);
        // Input shorter than 16 bytes fails at the IV copy, and a wrong mode or a damaged body
        // normally fails the padding check; both reach the caller as exceptions.
        return cipher(Cipher.DECRYPT_MODE, mode, iv).doFinal(data, 16, data.length - 16);
    }
}
