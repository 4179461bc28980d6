/*
 * Draws text on a picked blue 10×10 background in PictureTextActivity. It checks the empty-input
 * error, the made picture's width and background, and that saving writes the file named in the
 * toast.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTextActivityTest {

    @Test
    public void textIsDrawnOnThePickedBackgroundAndSaved() throws Exception {
        PictureTextActivity screen = Screens.open(PictureTextActivity.class);
        Pictures.grantStorage(screen);
        // Nothing picked and no text typed: pressing sets the error.
        screen.binding.button2.performClick();
        assertNotNull(screen.binding.textInputLayout.getError());

        Pictures.pick(screen, screen.binding.button1, Pictures.solid(10, 10, Color.BLUE));
        screen.binding.textInputEditText.setText("Hello picture");
        screen.binding.button2.performClick();
        Bitmap made = ((BitmapDrawable) screen.binding.img.getDrawable()).getBitmap();
        // The made picture is 1080 wide even from a 10-pixel source; pixel (5,5), near its
        // top-left corner, keeps the background blue.
        assertEquals(1080, made.getWidth());
        assertEquals(Color.BLUE, made.getPixel(5, 5));

        // button3 saves, and the toast shows the saved path.
        screen.binding.button3.performClick();
        assertTrue(new File(ShadowToast.getTextOfLatestToast()).isFile());
    }
}
