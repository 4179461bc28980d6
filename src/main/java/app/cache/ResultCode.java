/*
 * A concrete CodedResult that passes its int and string unchanged to the superclass.
 */
package app.cache;

public final class ResultCode extends CodedResult {
    public ResultCode(int i, String str) {
        super(i, str);
    }
}
