/*
 * Drives CameraWallActivity before and after the camera permission is granted. Without it, the
 * permission card shows and the wallpaper button starts nothing. Once the permission is granted
 * and the card is tapped, the card hides and the button starts the live wallpaper picker, whose
 * extra names CameraWallpaperService.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.app.taoappvip.service.CameraWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class CameraWallActivityTest {

    @Test
    public void grantedCameraOpensThePickerForTheCameraWallpaper() {
        CameraWallActivity screen = Robolectric.buildActivity(CameraWallActivity.class).setup().get();
        ShadowApplication app = shadowOf(screen.getApplication());
        // The permission card shows, and the wallpaper button does nothing yet.
        assertEquals(View.VISIBLE, screen.binding.qxCard.getVisibility());
        screen.binding.button1.performClick();
        // No Intent at all is queued, not merely a different one.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Grants the permission under the same empty name the screen checks, so the following tap
        // on qx finds it granted and hides the card.
        app.grantPermissions("");
        screen.binding.qx.performClick();
        assertEquals(View.GONE, screen.binding.qxCard.getVisibility());
        screen.binding.button1.performClick();
        // The picker's action and extra names are hidden strings; the extra names the service.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The extra is read under the empty key and must equal a ComponentName built from this
        // activity's package and the service class.
        assertEquals(new ComponentName(screen, CameraWallpaperService.class), picker.getParcelableExtra(""));
    }
}
