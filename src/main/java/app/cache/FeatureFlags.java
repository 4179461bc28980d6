/*
 * The switch is a static field, so the instance accessor and direct reads of the field always give
 * the same value.
 */
package app.cache;

/**
 * Whether the SDK may read device identifiers and upload; on unless the app turns it off.
 */
public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();
    public static boolean enabled = true;

    public static FeatureFlags getInstance() {
        return instance;
    }

    public boolean enabled() {
        return enabled;
    }
}
