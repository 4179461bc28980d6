/*
 * Builds theme pieces: a left-to-right two-color gradient inside a LayerDrawable, and the current
 * ThemeMode read through SharedPrefsCache.
 */
package com.app.taoappvip.service.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import com.app.taoappvip.R;

import org.jetbrains.annotations.NotNull;

import config.AppConstants;
import config.ThemeMode;

public final class ThemeDrawables {
    @SuppressLint("ResourceType")
    @NotNull
    public static LayerDrawable createGradientBackground(Context context) {

        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ContextCompat.getColor(context, R.color.fel), ContextCompat.getColor(context, R.color.fer)}
        );
        LayerDrawable layer = new LayerDrawable(new Drawable[]{gradientDrawable});
        // Alpha 235 of 255 leaves the gradient about 92 percent opaque.
        layer.setAlpha(235);
        return layer;
    }

    public static ThemeMode getThemeMode() {
        String themeKey = AppConstants.THEME_MODE.key;
        // The stored value is read with ThemeMode.DEFAULT.value as default, so an unset preference
        // matches DEFAULT below.
        String currTk = (String) SharedPrefsCache.getCachedValue(ThemeMode.DEFAULT.value, themeKey);

        // Linear search by value; a stored string matching no mode falls back to DEFAULT.
        for (int i = 0; i < ThemeMode.values().length; i++) {
            if (ThemeMode.values()[i].value.equals(currTk)) {
                return ThemeMode.values()[i];
            }
        }
        return ThemeMode.DEFAULT;
    }
}
