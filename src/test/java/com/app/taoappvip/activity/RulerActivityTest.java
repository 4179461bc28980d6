/*
 * Checks the ruler's calibration slider: it opens at 2.54 and a touch at its right end sets 3.0.
 * After that the drawn unit labels sit ydpi / 3 apart, and the value is still there when the
 * screen is destroyed and opened again.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.app.taoappvip.R;
import com.app.taoappvip.widget.RulerView;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    @Test
    public void draggingTheCalibrationRescalesTheRulerAndIsKept() {
        ActivityController<RulerActivity> controller = Robolectric.buildActivity(RulerActivity.class).setup();
        RulerActivity screen = controller.get();
        Slider slider = screen.findViewById(R.id.seekbar);
        // The slider's starting value, before anything has been stored.
        assertEquals(2.54f, slider.getValue(), 0.001f);

        // The user drags the calibration to its right end (3.0).
        long t = SystemClock.uptimeMillis();
        // The touch uses the vertical middle and x = width - 1, just inside the right edge, so the
        // slider takes its maximum.
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getWidth() - 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, slider.getWidth() - 1, y, 0));
        assertEquals(3f, slider.getValue(), 0.001f);

        // Unit labels "0" and "1" are now ydpi / 3 apart.
        RulerView ruler = screen.findViewById(R.id.rulerView);
        // The first two drawn texts are the labels "0" and "1". For example, with ydpi 160 and
        // calibration 3 they must be about 53.33 px apart, within 0.01.
        List<ShadowCanvas.TextHistoryEvent> labels = Drawn.texts(ruler);
        assertEquals("1", labels.get(1).text);
        float ydpi = screen.getResources().getDisplayMetrics().ydpi;
        assertEquals(ydpi / 3f, labels.get(1).y - labels.get(0).y, 0.01f);

        // The calibration is saved: the ruler opens with it next time.
        controller.pause().stop().destroy();
        RulerActivity again = Robolectric.buildActivity(RulerActivity.class).setup().get();
        assertEquals(3f, ((Slider) again.findViewById(R.id.seekbar)).getValue(), 0.001f);
    }
}
