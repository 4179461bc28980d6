/*
 * Checks the lucky wheel: names typed into the fab's dialog become the wheel's segments, and the
 * go button spins it once so that it lands on a segment boundary. The wheel's drawn labels are
 * read back from its shadow canvas and compared with the names in order.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelActivityTest {

    @Test
    public void enteredNamesFillTheWheelWhichSpinsOnce() {
        LuckyWheelActivity screen = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        screen.binding.fab.performClick();
        // Idling lets any posted work that shows the dialog run before getLatestDialog fetches it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText names = dialog.findViewById(R.id.text_input_edit_text);
        names.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An empty entry must set an error on the dialog's input layout.
        assertTrue(((TextInputLayout) dialog.findViewById(R.id.text_input_layout)).isErrorEnabled());

        // The separator is a hidden (empty) string, so each character is one name.
        names.setText("甲乙丙");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepted names close the dialog and redraw the wheel, with one label per name in entry
        // order.
        assertFalse(dialog.isShowing());
        List<String> drawn = new ArrayList<>();
        for (ShadowCanvas.TextHistoryEvent text : Drawn.texts(screen.binding.rotatePan)) {
            drawn.add(text.text);
        }
        assertEquals(List.of("甲", "乙", "丙"), drawn);

        screen.binding.go.performClick();
        // The go button stays disabled while the wheel turns, so a second tap cannot start another
        // spin.
        assertFalse(screen.binding.go.isEnabled());
        // Ten seconds of virtual time are enough for the spin to finish and re-enable the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(screen.binding.go.isEnabled());
        // With three names, each segment spans 360 / 3 = 120 degrees, so the stopping angle
        // measured from offsetAngle must be a whole multiple of 120.
        assertEquals(0, (screen.binding.rotatePan.startAngle - screen.binding.rotatePan.offsetAngle) % 120);
    }
}
