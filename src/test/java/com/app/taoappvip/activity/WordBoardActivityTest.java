/*
 * Checks that the word board rejects empty text and otherwise opens the sign screen, whose text
 * size follows the slider's value.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordBoardActivityTest {

    @Test
    public void typedTextOpensTheHandHeldSign() {
        WordBoardActivity screen = Robolectric.buildActivity(WordBoardActivity.class).setup().get();
        screen.binding.fab.performClick();
        // With empty text, the fab shows an error and starts no activity.
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.binding.textInputEditText.setText("Welcome home");
        // Setting the text turns the error off before the fab is pressed again.
        assertTrue(!screen.binding.textInputLayout.isErrorEnabled());
        // The slider value becomes the sign's text size in scaled pixels.
        screen.binding.seekbar1.setValue(80);
        screen.binding.fab.performClick();
        Intent show = shadowOf(screen).getNextStartedActivity();
        assertEquals(WordBoardShowActivity.class.getName(), show.getComponent().getClassName());

        // The extras share one hidden (empty) name: the sign reads the last one, the text size.
        WordBoardShowActivity sign = Robolectric.buildActivity(WordBoardShowActivity.class, show).setup().get();
        assertEquals("", sign.binding.txt.getText().toString());
        // getTextSize returns pixels. Dividing by scaledDensity turns them back into scaled
        // pixels: 80 sp is 80 × scaledDensity pixels, which divides back to 80 within 0.01.
        assertEquals(80f, sign.binding.txt.getTextSize() / sign.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
