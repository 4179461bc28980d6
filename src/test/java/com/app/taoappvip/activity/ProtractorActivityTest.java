/*
 * Checks that the protractor screen shows its camera preview once camera permission is held. It
 * also checks that a tap on the ruler sets its angle from the arc's centre, which sits arcTop
 * above the view's bottom edge.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import com.app.taoappvip.widget.CycleRulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    /**
     * A down and an up at the same point, 10 ms apart, make a tap rather than a drag.
     */
    private static void touch(CycleRulerView ruler, float x, float y) {
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void rulerOverTheCameraReadsTheTouchedAngle() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the screen is built, so the screen finds it already
        // held and shows the preview.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ProtractorActivity screen = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.binding.preview.getVisibility());

        CycleRulerView ruler = screen.binding.ruler;
        Drawn.texts(ruler);
        float centreY = ruler.getHeight() - ruler.arcTop;
        // A point straight above the centre reads 90 degrees.
        touch(ruler, ruler.getWidth() / 2f, 0);
        assertEquals(90, ruler.angle);
        // This point is 100 px right of and 100 px above the centre, 45 degrees up from the
        // right-hand side, and the ruler reads it as 135. So its angles count from the left end.
        touch(ruler, ruler.getWidth() / 2f + 100, centreY - 100);
        assertEquals(135, ruler.angle);
        // A touch below the flat edge is held on it.
        touch(ruler, 0, ruler.getHeight());
        assertEquals(0, ruler.angle);
    }
}
