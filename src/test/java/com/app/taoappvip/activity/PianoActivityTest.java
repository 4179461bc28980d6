/*
 * Checks PianoActivity's arrows, which move a 0 to 100 seek bar by one visible width of the
 * keyboard, and its music button, which starts the piano view's auto-play thread.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.app.taoappvip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {

    @Test
    public void arrowsScrollTheKeyboardByOneScreen() {
        PianoActivity screen = Robolectric.buildActivity(PianoActivity.class).setup().get();
        SeekBar position = screen.findViewById(R.id.sb);
        // Gives the visible width as a whole percentage of the full keyboard width. For example,
        // 300 px shown of 1200 px gives 25, so two right clicks reach progress 50 and one left
        // click returns to 25.
        int page = screen.binding.pv.getLayoutWidth() * 100 / screen.binding.pv.getPianoWidth();
        assertTrue(page > 0 && page < 100);

        screen.findViewById(R.id.ivRightArrow).performClick();
        screen.findViewById(R.id.ivRightArrow).performClick();
        assertEquals(2 * page, position.getProgress());
        screen.findViewById(R.id.ivLeftArrow).performClick();
        assertEquals(page, position.getProgress());
        // Scrolling back past the start stops at the first key.
        screen.findViewById(R.id.ivLeftArrow).performClick();
        screen.findViewById(R.id.ivLeftArrow).performClick();
        assertEquals(0, position.getProgress());
    }

    @Test
    public void musicButtonPlaysTheLittleStarTune() {
        PianoActivity screen = Robolectric.buildActivity(PianoActivity.class).setup().get();
        screen.findViewById(R.id.ivMusic).performClick();
        // The private field is read by reflection; releaseAutoPlay is then called so the started
        // playback is released before the test ends.
        assertNotNull(ReflectionHelpers.getField(screen.binding.pv, "autoPlayThread"));
        screen.binding.pv.releaseAutoPlay();
    }
}
