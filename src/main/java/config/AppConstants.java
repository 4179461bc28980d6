/*
 * SELECTED_OPTION sets its key to theme_mode, the same key THEME_MODE derives, so both constants
 * address one stored value; other keys follow the name, for example APP_LIST gives app_list.
 */
package config;

import java.util.Locale;

/**
 * Names of the app's config values and of the fields of its config list items. Each key is the
 * constant's name in lower case.
 */
public enum AppConstants {
    TITLE, SUBTITLE, NAME, CONTENT, SIZE, URL, TYPE, IMAGE, DESCRIPTION, ICON, LIST, APP_LIST, TAB_TITLE,
    URL_PREFIX, THEME_MODE, TWO_LIST, FOUR_LIST, NAME_KEY, CONTENT_KEY, BLACK_LIST,
    TEXT_KEY, TITLE_KEY, SUBTITLE_KEY, BANNER_LIST, TITLE_KEYS, URL_KEYS, NAME_KEYS, TYPE_KEYS, TOOL_LIST, CATEGORY_LIST,
    GDT_CONTENT, SHORT_LIST,
    ACTIVITY_LINK, TARGET_URL, DIALOG_LINK, CONTACT_EMAIL, SELECTED_INDEX, SHARE_TEXT, VERSION,
    FORCE_UPDATE, UPDATE_TITLE, UPDATE_SUBTITLE, UPDATE_BUTTON1, UPDATE_BUTTON2, UPDATE_BUTTON3,
    AD_TITLE, AD_SUBTITLE, AD_BUTTON1, AD_BUTTON2, AD_BUTTON3, AD_IMAGE_URL,
    BASE_URL, SERVICE, API, HEADERS, PARAMS, LINE_NAME, LINE_URL, VIDEO_LINES, MOVIES, MOVIES_API,
    SHORT_VIDEO, SHORT_VIDEO_API, ENCODED_LINK, API_KEYS, HEADER_KEYS, METHOD_KEYS, PARAM_KEYS,
    /** The app lock PIN, saved in the settings cache. */
    PASSWORD,
    OBJ, SHARE, COLLECT, DOWNLOAD,
    /** The theme chosen in the settings dialog, which the screens read as THEME_MODE. */
    SELECTED_OPTION("theme_mode");

    public final String key;

    AppConstants() {
        key = name().toLowerCase(Locale.ROOT);
    }

    /**
     * Takes an explicit key for a constant whose key differs from its name.
     */
    AppConstants(String key) {
        this.key = key;
    }
}
