/*
 * Checks the LED sign flow: the editor refuses empty text and previews typed text in its scrolling
 * view, then hands text and size to the full-screen sign through the intent. Drawn.texts returns
 * the text draw events a view recorded on its shadow canvas, so the assertions check what was
 * actually rendered and with which paint.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class LedActivityTest {

    @Test
    public void typedTextScrollsInThePreviewAndOpensTheSign() {
        LedActivity screen = Robolectric.buildActivity(LedActivity.class).setup().get();
        screen.binding.button.performClick();
        // An empty field turns on the layout's error and starts no activity.
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.binding.textInputEditText.setText("Hello LED");
        // The preview redraws as the text changes, so its first drawn string is the typed text
        // with no button press.
        assertEquals("Hello LED", Drawn.texts(screen.binding.mv).get(0).text);
        // Sets the size slider to 200; the sign must then draw at 200 sp converted to pixels.
        screen.binding.seekbar1.setValue(200);
        screen.binding.button.performClick();
        Intent show = shadowOf(screen).getNextStartedActivity();
        assertEquals(LedShowActivity.class.getName(), show.getComponent().getClassName());

        // Every extra is put under the same hidden (empty) name, so the sign reads the last one,
        // the text size, for all its values: it shows no text at that size.
        LedShowActivity sign = Robolectric.buildActivity(LedShowActivity.class, show).setup().get();
        ShadowCanvas.TextHistoryEvent drawn = Drawn.texts(sign.binding.mv).get(0);
        assertEquals("", drawn.text);
        // applyDimension turns 200 sp into pixels with the test display's metrics; the 0.01 delta
        // absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 200,
                sign.getResources().getDisplayMetrics()), drawn.paint.getTextSize(), 0.01f);
    }
}
