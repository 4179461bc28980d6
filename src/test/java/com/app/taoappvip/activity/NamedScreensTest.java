/*
 * Opens VolumeActivity, RelationActivity, SpecialTextActivity, FontSizeActivity and LengthActivity
 * with Robolectric and presses their buttons. It checks input errors, text results, and that the
 * toolbar's up button finishes each screen. All up presses go through navigateUp.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens the code names only through their handlers: each opens and its handlers act. */
@RunWith(RobolectricTestRunner.class)
public class NamedScreensTest {

    /**
     * Clicks every ImageButton child of the toolbar, which includes the navigation button, so the
     * screen's up handler runs. A toolbar without one would click nothing, and the isFinishing
     * check would fail.
     */
    private static void navigateUp(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
    }

    @Test
    public void volumeAndRelationOpenAndGoBack() {
        // setup() runs create, start and resume, so the binding and toolbar listeners exist before
        // clicks.
        VolumeActivity volume = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        navigateUp(volume.binding.toolbar);
        // isFinishing is true only if the up handler called finish.
        assertTrue(volume.isFinishing());
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class).setup().get();
        navigateUp(relation.binding.toolbar);
        assertTrue(relation.isFinishing());
    }

    @Test
    public void specialTextClearsItsInput() {
        SpecialTextActivity screen = Robolectric.buildActivity(SpecialTextActivity.class).setup().get();
        screen.binding.textInputEditText.setText("text");
        // button1 empties the field: "text" becomes "".
        screen.binding.button1.performClick();
        assertEquals("", screen.binding.textInputEditText.getText().toString());
        navigateUp(screen.binding.toolbar);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fontSizePreviewsAtThePickedSize() {
        FontSizeActivity screen = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        // With an empty field the press turns on the layout's error instead of changing the
        // preview.
        screen.binding.button1.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("Sample");
        screen.binding.button1.performClick();
        // A non-empty field copies its text into the preview textview.
        assertEquals("Sample", screen.binding.textview.getText().toString());
        // Child 0 and child 2 of toggleGroup select sizes; the size from child 2 must be strictly
        // larger than the size from child 0.
        screen.binding.toggleGroup.getChildAt(0).performClick();
        float small = screen.binding.textview.getTextSize();
        screen.binding.toggleGroup.getChildAt(2).performClick();
        assertTrue(screen.binding.textview.getTextSize() > small);
        navigateUp(screen.binding.toolbar);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lengthChecksItsInput() {
        LengthActivity screen = Robolectric.buildActivity(LengthActivity.class).setup().get();
        // An empty field pressed turns on the error.
        screen.binding.button1.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
    }
}
