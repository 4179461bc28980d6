/*
 * Callers read and write the flags directly on the shared settings instance; the fields are
 * neither volatile nor synchronized.
 */
package app.cache;

/** Switches of the automatic page tracking; both off unless the app turns them on. */
public final class AutoTrackSettings {
    public static final AutoTrackSettings settings = new AutoTrackSettings();
    /** The app key was set by code, so the manifest's stat id does not replace it. */
    public boolean enabled;
    /** Pages are tracked automatically; sessions are then not reported one by one. */
    public boolean enabledAutoTrack;
}
