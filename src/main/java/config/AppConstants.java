package config;

/** Keys of the saved settings. */
public enum AppConstants {
    THEME_MODE("theme_mode");

    public final String key;

    AppConstants(String key) {
        this.key = key;
    }
}
