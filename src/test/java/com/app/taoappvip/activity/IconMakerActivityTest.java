/*
 * Checks the icon maker screen under Robolectric: an empty name is refused with a field error, the
 * colour button changes the swatch, and a named icon is drawn into the image view. Each step reads
 * the views held by the activity's binding.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconMakerActivityTest {

    @Test
    public void iconTextBecomesAnSvgIconInTheChosenColour() {
        IconMakerActivity screen = Screens.open(IconMakerActivity.class);
        screen.binding.web.performClick();
        // With the name still empty, the click must leave an error on the name layout rather than
        // produce an icon.
        assertNotNull(screen.binding.nameLayout.getError());

        // The swatch's background colour is captured first, so the next assert can show that the
        // colour button picked a different one.
        int first = ((ColorDrawable) screen.binding.imageColor.getBackground()).getColor();
        screen.binding.chooseColor.performClick();
        assertNotEquals(first, ((ColorDrawable) screen.binding.imageColor.getBackground()).getColor());
        screen.binding.nameEdit.setText("Tools");
        screen.binding.web.performClick();
        // Idling the main looper runs any work the click posted, so the drawable is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.binding.img.getDrawable());
        // The width check pins the drawable's size at 192, not just its presence.
        assertEquals(192, screen.binding.img.getDrawable().getIntrinsicWidth());
    }
}
