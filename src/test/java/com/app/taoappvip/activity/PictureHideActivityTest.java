/*
 * Hides text in a 40×40 grey picture with PictureHideActivity, saves it, picks the saved file back
 * and reads the text out. Reading first gives "No hidden text", and hiding an empty field sets an
 * error.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureHideActivityTest {

    @Test
    public void textHiddenInThePictureIsSavedAndReadBack() throws Exception {
        PictureHideActivity screen = Screens.open(PictureHideActivity.class);
        Pictures.grantStorage(screen);
        Pictures.pick(screen, screen.binding.button1, Pictures.solid(40, 40, Color.GRAY));
        // button3 reads; a plain grey picture holds no text.
        screen.binding.button3.performClick();
        assertEquals("No hidden text", screen.binding.textview.getText().toString());
        // button2 hides; with an empty field it sets an error instead.
        screen.binding.button2.performClick();
        assertNotNull(screen.binding.textInputLayout.getError());

        // Mixing CJK and ASCII checks that multi-byte text comes back unchanged.
        screen.binding.textInputEditText.setText("秘密 note");
        screen.binding.button2.performClick();
        // Saving is complete once the media scanner has a path; the progress bar then reads 100.
        Pictures.await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals(100, screen.binding.progressBar.getProgress());

        // The saved picture, picked again, gives the text back.
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        // Picking the saved file, not the original bitmap, makes the read go through the written
        // picture.
        Pictures.pick(screen, screen.binding.button1, saved);
        screen.binding.button3.performClick();
        assertEquals("秘密 note", screen.binding.textview.getText().toString());
    }
}
