/*
 * Checks the clock screen. Its timer thread delivers text shaped like HH:MM:SS, a tap on the root
 * shows the size bar, and the add and minus buttons change the text size.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.app.taoappvip.R;
import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {

    @Test
    public void clockShowsTheTimeAndTheBarResizesIt() throws Exception {
        TimeActivity screen = Robolectric.buildActivity(TimeActivity.class).setup().get();
        TickerView clock = screen.findViewById(R.id.tickerView);
        // The timer thread hands the time to the screen at once.
        for (int i = 0; i < 50 && clock.getText() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The pattern only checks three two-digit fields joined by colons. The message shows the
        // text on failure.
        assertTrue(clock.getText(), clock.getText().matches("\\d\\d:\\d\\d:\\d\\d"));

        View bar = screen.findViewById(R.id.layout);
        screen.binding.getRoot().performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());

        float size = clock.getTextSize();
        screen.findViewById(R.id.add).performClick();
        screen.findViewById(R.id.add).performClick();
        screen.findViewById(R.id.minus).performClick();
        // Two adds and one minus leave a net change of 10 px, matching one step of 10.
        assertEquals(size + 10f, clock.getTextSize(), 0.01f);
    }
}
