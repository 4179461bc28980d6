/*
 * Saves the green theme mode in the shared-preferences cache, then builds an activity and checks
 * that its colorPrimary attribute resolves to the green theme colour. This shows the base activity
 * picks its theme from the saved mode.
 */
package com.app.taoappvip.base;

import static org.junit.Assert.assertEquals;

import com.app.taoappvip.R;
import com.app.taoappvip.activity.WordBoardShowActivity;
import com.app.taoappvip.service.db.SharedPrefsCache;
import com.google.android.material.color.MaterialColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConstants;
import config.ThemeMode;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void screenTakesTheSavedThemeMode() {
        // The mode is stored before the activity is built, so it is already in place when the
        // activity sets its theme.
        SharedPrefsCache.putCachedValue(ThemeMode.GREEN.value, AppConstants.THEME_MODE.key);
        WordBoardShowActivity screen = Robolectric.setupActivity(WordBoardShowActivity.class);
        assertEquals(screen.getColor(R.color.theme_green), MaterialColors.getColor(screen, R.attr.colorPrimary, 0));
    }
}
