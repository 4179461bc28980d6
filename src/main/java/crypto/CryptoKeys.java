/*
 * Key and IV are public static, non-final strings that any class may reassign.
 */
package crypto;

/** The key and IV of the catalogue lists; the server's values are not in this tree. */
public final class CryptoKeys {
    public static String key = "";
    public static String iv = "";
}
