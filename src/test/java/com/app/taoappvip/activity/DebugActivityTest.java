/*
 * Opens DebugActivity with IntentKey.TARGET set. It checks that the entry name appears in the text
 * view and that the floating button closes the screen.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.IntentKey;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    /** A home grid or banner entry of no known type opens this screen with its name. */
    @Test
    public void showsTheEntryItWasOpenedFor() {
        // The extra key is the enum constant's name(), so the screen must read it with that same
        // string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)
                .putExtra(IntentKey.TARGET.name(), "Ruler");
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        assertEquals("Ruler", screen.binding.text.getText().toString());
        screen.binding.fab.performClick();
        // isFinishing turns true once finish() is called, even though Robolectric leaves the
        // activity in place.
        assertTrue(screen.isFinishing());
    }
}
