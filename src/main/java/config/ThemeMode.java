/*
 * Three fixed colour themes, each pairing a label with an overlay style and a colour resource id.
 */
package config;

import com.app.taoappvip.R;

/** The colour themes of the screens: value is saved in the settings, styleRes is laid over the theme. */
public enum ThemeMode {
    DEFAULT("默认", R.style.ThemeOverlay_App_Default, R.color.colorPrimary),
    BLUE("蓝色", R.style.ThemeOverlay_App_Blue, R.color.theme_blue),
    GREEN("绿色", R.style.ThemeOverlay_App_Green, R.color.theme_green);

    public final String value;
    public final int styleRes;
    public final int color;
    /** Every theme is offered in the settings dialog. */
    public final boolean enabled = true;

    ThemeMode(String value, int styleRes, int color) {
        this.value = value;
        this.styleRes = styleRes;
        this.color = color;
    }
}
