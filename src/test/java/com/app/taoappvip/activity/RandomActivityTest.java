/*
 * Checks RandomActivity's draw. A lower bound above the upper one is refused with an error on the
 * upper bound's layout. A valid range fills the list with as many numbers as the slider chooses,
 * each inside the range. Malformed bounds either keep or clear the list.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.app.taoappvip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {

    @Test
    public void drawsTheChosenCountOfNumbersWithinTheRange() {
        RandomActivity screen = Robolectric.buildActivity(RandomActivity.class).setup().get();
        // Lower 9 above upper 3 is refused.
        screen.binding.textInputEditText1.setText("9");
        screen.binding.textInputEditText2.setText("3");
        screen.binding.button2.performClick();
        assertTrue(screen.binding.textInputLayout2.isErrorEnabled());

        screen.binding.textInputEditText1.setText("1");
        screen.binding.textInputEditText2.setText("6");
        // The slider sets the count: four numbers, each from 1 to 6 inclusive.
        screen.binding.seekbar1.setValue(4);
        screen.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, screen.binding.rv.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            TextView number = screen.binding.rv.getChildAt(i).findViewById(R.id.text);
            int value = Integer.parseInt(number.getText().toString());
            assertTrue(value >= 1 && value <= 6);
        }

        // a bound that is only a sign draws nothing new; one that is no whole number clears the draw
        screen.binding.textInputEditText1.setText("-");
        // A lone "-" leaves the earlier four rows in place.
        screen.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, screen.binding.rv.getChildCount());
        screen.binding.textInputEditText1.setText("1.5");
        // "1.5" is no whole number, so the list ends with no rows.
        screen.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.binding.rv.getChildCount());
    }
}
