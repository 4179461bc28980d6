package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.taoappvip.ActivityRouter;

import org.robolectric.Robolectric;

/** Opens a tool screen the way the program does: by the Intent the tool list sends, or by name. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Routes the tool name from another screen and opens what the router started. */
    static <T extends Activity> T routed(Class<T> screen, String name) {
        Activity from = open(VolumeActivity.class);
        new ActivityRouter().route(from, name);
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, sent).setup().get();
    }
}
