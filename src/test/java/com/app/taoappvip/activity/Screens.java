/*
 * Opens screens for tests, either directly or through ActivityRouter, so that routing also checks
 * which class a tool name maps to. It also lays views out at a fixed 1080x1920, so lists create
 * the rows tests count.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.ActivityRouter;

import org.robolectric.Robolectric;

/** Opens a tool screen the way the program does: by the Intent the tool list sends, or by name. */
public final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Routes the tool name from another screen and opens what the router started. */
    static <T extends Activity> T routed(Class<T> screen, String name) {
        // A VolumeActivity only serves as a sender here; the router needs a screen to start from.
        Activity from = open(VolumeActivity.class);
        new ActivityRouter().route(from, name);
        Intent sent = shadowOf(from).getNextStartedActivity();
        // The routed Intent must name the expected class. That same Intent then builds the screen,
        // so any extras the router added reach it.
        assertEquals(screen.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, sent).setup().get();
    }

    /** Measures and lays the view out on a 1080x1920 screen. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out and counts the rows it shows. */
    public static int rows(RecyclerView rv) {
        layOut(rv);
        // getChildCount counts the rows laid out, not the adapter's items. A list longer than 1920
        // px reports only the rows that fit.
        return rv.getChildCount();
    }
}
