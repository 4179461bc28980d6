/*
 * An immutable holder of an RSA public key's modulus and public exponent.
 */
package app.cache;

import java.math.BigInteger;

public final class RsaPublicKey {
    public final BigInteger modulus;
    public final BigInteger exponent;

    public RsaPublicKey(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
