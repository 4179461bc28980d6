/*
 * A TextRule that also exposes a string key.
 */
package app.cache;

public interface KeyedRecord extends TextRule {

    String getKey();
}
