/*
 * Performs raw RSA modular exponentiation with a public key and returns the value as a big-endian
 * block exactly as long as the modulus in bytes. No padding scheme is applied or checked.
 */
package app.cache;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;

/**
 * RSA 原始模幂运算：对消息做 m^e mod n 并填充到密钥长度。
 */
public final class RsaRawCipher {

    public static final SecureRandom random = new SecureRandom();

    /**
     * 处理一条已编码的 bigint 消息（大端序），返回固定长度的字节块；结果过长时返回 null。
     */
    public static byte[] decryptRaw(byte[] encoded, RsaPublicKey key) throws BadPaddingException {
        BigInteger modulus = (BigInteger) key.modulus;
        BigInteger exponent = (BigInteger) key.exponent;
        BigInteger cipherText = new BigInteger(1, encoded);

        if (cipherText.compareTo(modulus) >= 0) {
            throw new BadPaddingException("Message is larger than modulus");
        }

        BigInteger result = cipherText.modPow(exponent, modulus);
        // Modulus length in bytes, with bits rounded up: a 2048-bit modulus gives (2048 + 7) >> 3
        // = 256.
        int targetLen = ((modulus.bitLength() + 7) >> 3);
        byte[] raw = result.toByteArray();
        int actualLen = raw.length;

        if (actualLen != targetLen) {
            // toByteArray prepends a zero sign byte when the top bit is set, so a 256-byte value
            // can arrive as 257 bytes; that byte is dropped here.
            if ((actualLen == targetLen + 1) && (raw[0] == 0)) {
                byte[] trimmed = new byte[targetLen];
                System.arraycopy(raw, 1, trimmed, 0, targetLen);
                raw = trimmed;
            } else if (actualLen < targetLen) {
                byte[] padded = new byte[targetLen];
                System.arraycopy(raw, 0, padded, targetLen - actualLen, actualLen);
                raw = padded;
            } else {
                return null;
            }
        }

        return raw;
    }
}
