/*
 * An immutable pair of a numeric code and its message, both set once in the constructor.
 */
package app.cache;

/** A result code with its message. */
public class CodedResult {
    public final int code;
    public final String message;

    public CodedResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
