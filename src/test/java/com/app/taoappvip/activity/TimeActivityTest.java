/*
 * Checks the clock screen against a live timer. The first test polls the main looper until the
 * timer has handed the clock its first HH:MM:SS time, then drives the tap-to-show bar and the size
 * buttons. The second test finds the screen's own timer thread by comparing the threads named
 * "Timer-" before and after the screen is built, then shows that thread ends once the screen is
 * destroyed.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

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
        assertTrue(clock.getText(), clock.getText().matches("\\d\\d:\\d\\d:\\d\\d"));

        View bar = screen.findViewById(R.id.layout);
        screen.binding.getRoot().performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());

        float size = clock.getTextSize();
        screen.findViewById(R.id.add).performClick();
        screen.findViewById(R.id.add).performClick();
        screen.findViewById(R.id.minus).performClick();
        // Two adds and one minus give a net change of exactly 10 pixels, within 0.01.
        assertEquals(size + 10f, clock.getTextSize(), 0.01f);
    }

    /**
     * java.util.Timer names its threads "Timer-" plus a counter, so this picks out every live
     * timer in the process, including timers left by earlier tests.
     */
    private static Set<Thread> timerThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) {
                threads.add(thread);
            }
        }
        return threads;
    }

    @Test
    public void closedClockStopsItsTimer() throws Exception {
        Set<Thread> before = timerThreads();
        ActivityController<TimeActivity> controller = Robolectric.buildActivity(TimeActivity.class).setup();
        Set<Thread> clockTimer = timerThreads();
        // Subtracting the threads that already existed leaves only the timer this screen started.
        clockTimer.removeAll(before);
        assertEquals(1, clockTimer.size());
        controller.pause().stop().destroy();
        Thread timer = clockTimer.iterator().next();
        // join waits up to two seconds, so a timer that is never cancelled fails the assertion
        // below and does not hang the test.
        timer.join(2000);
        assertFalse(timer.isAlive());
    }
}
