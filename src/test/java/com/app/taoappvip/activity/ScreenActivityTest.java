/*
 * Checks the full-screen colour test: each tap on the root sets the background to the next colour
 * in a fixed order. The tap after the last colour finishes the screen.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Test
    public void tapsShowGreenBlueWhiteThenLeave() {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        View root = screen.binding.getRoot();
        // The expected colours in tap order, compared exactly with the ColorDrawable the root
        // shows.
        int[] colours = {0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF};
        for (int colour : colours) {
            root.performClick();
            assertEquals(colour, ((ColorDrawable) root.getBackground()).getColor());
            assertFalse(screen.isFinishing());
        }
        // A fourth tap, after all three colours, is the one that ends the screen.
        root.performClick();
        assertTrue(screen.isFinishing());
    }
}
