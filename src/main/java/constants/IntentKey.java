/*
 * Extras are keyed by name(), so the key for TARGET is the string TARGET.
 */
package constants;

/** Names of Intent extras; the extra's name is the constant's name. */
public enum IntentKey {
    TARGET
}
