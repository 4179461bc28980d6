/*
 * Enters seed colours in PictureColorMakeActivity. Text that is not a colour sets an error. A
 * valid hex lists 13 tones and paints the card with the seed.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureColorMakeActivityTest {

    @Test
    public void seedColourGivesItsTonalPalette() {
        PictureColorMakeActivity screen = Screens.open(PictureColorMakeActivity.class);
        // Idling first lets work posted at startup finish before input is typed.
        shadowOf(Looper.getMainLooper()).idle();
        // "nope" does not parse as a colour, so pressing sets an error rather than a palette.
        screen.binding.textInputEditText.setText("nope");
        screen.binding.button1.performClick();
        assertNotNull(screen.binding.textInputLayout.getError());

        screen.binding.textInputEditText.setText("#6750A4");
        screen.binding.button1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] tones = screen.binding.textview.getText().toString().split("\n");
        // The 13 lines run from tone 0, "#000000", to tone 100, "#FFFFFF", each as tone, two
        // spaces, then hex.
        assertEquals(13, tones.length);
        assertEquals("0  #000000", tones[0]);
        assertEquals("100  #FFFFFF", tones[12]);
        assertEquals(Color.parseColor("#6750A4"), screen.binding.card.getCardBackgroundColor().getDefaultColor());
    }
}
