/*
 * Follows the floating clock from FloatTimeActivity to FloatingTimeService. Without the overlay
 * permission, the start button starts nothing. With it, the button starts the service, whose
 * creation adds a window showing hours:minutes:seconds:milliseconds. The stop button and
 * destroying the service take the clock's view away from the window manager.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.taoappvip.R;
import com.app.taoappvip.service.FloatingTimeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FloatTimeActivityTest {

    @Test
    public void startButtonPutsAMillisecondClockOverOtherApps() {
        FloatTimeActivity screen = Robolectric.buildActivity(FloatTimeActivity.class).setup().get();
        ShadowApplication app = shadowOf(screen.getApplication());
        // Without the overlay permission (its name is a hidden string) nothing starts.
        screen.binding.button1.performClick();
        assertNull(app.getNextStartedService());

        // Grants the permission under the same empty name the screen checks.
        app.grantPermissions("");
        screen.binding.button1.performClick();
        Intent started = app.getNextStartedService();
        assertEquals(FloatingTimeService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run a started service by itself, so the service is built from the
        // captured Intent and only created.
        ServiceController<FloatingTimeService> service = Robolectric.buildService(FloatingTimeService.class, started).create();
        // The shadow window manager lists every view added as a window, including the service's
        // overlay.
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE));
        // The clock's window is the last one added.
        TextView clock = windows.getViews().get(windows.getViews().size() - 1).findViewById(R.id.conds_text);
        // Expects a form such as "12:03:45:678", with three millisecond digits.
        assertTrue(clock.getText().toString(), clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d:\\d\\d\\d"));

        screen.binding.button2.performClick();
        // destroy runs onDestroy, after which the overlay must be gone.
        service.destroy();
        assertEquals(null, windows.getViews().get(windows.getViews().size() - 1).findViewById(R.id.conds_text));
    }
}
