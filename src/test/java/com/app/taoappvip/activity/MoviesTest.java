/*
 * Opens the movie details screen with a single extra and checks the title and date fields, the
 * episode buttons, and that choosing an episode and confirming the menu starts the player.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so the RecyclerView binds children
     * that getChildAt can return. The raw ints passed to measure carry no mode bits, so they act
     * as UNSPECIFIED MeasureSpecs of that size.
     */
    static void layOut(RecyclerView rv) {
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void detailsShowTheMovieAndAnEpisodeOpensThePlayer() {
        // The extras' keys and the episode separators are hidden strings: one extra fills every field
        // and the episode list splits into one button per character.
        Intent intent = new Intent().putExtra("", "EP1");
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertEquals("EP1", screen.binding.name.getText().toString());
        assertEquals("EP1", screen.binding.pubdate.getText().toString());
        layOut(screen.binding.rv);
        // Following the rule above, "EP1" gives one button each for E, P and 1, which makes three
        // items.
        assertEquals(3, screen.binding.rv.getAdapter().getItemCount());
        // Tapping the first episode shows a menu once the looper runs; its positive button must
        // start PlayerActivity.
        screen.binding.rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
