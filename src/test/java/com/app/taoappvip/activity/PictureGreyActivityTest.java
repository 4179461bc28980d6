/*
 * Checks PictureGreyActivity: converting with nothing picked only toasts. A picked solid 8×6
 * colour comes back grey on screen and saved as a PNG whose path the toast shows.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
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
public class PictureGreyActivityTest {

    @Test
    public void pickedPictureTurnsGreyAndIsSaved() throws Exception {
        PictureGreyActivity screen = Screens.open(PictureGreyActivity.class);
        Pictures.grantStorage(screen);
        // Without a picked picture button2 only toasts "Pick a picture first".
        screen.binding.button2.performClick();
        assertEquals("Pick a picture first", ShadowToast.getTextOfLatestToast());

        Pictures.pick(screen, screen.binding.button1, Pictures.solid(8, 6, Color.rgb(200, 40, 90)));
        screen.binding.button2.performClick();
        // The latest toast, the saved path, ends in ".png" once conversion is done; img is read
        // only after that.
        Pictures.await(() -> ShadowToast.getTextOfLatestToast().endsWith(".png"));
        Bitmap shown = ((BitmapDrawable) screen.binding.img.getDrawable()).getBitmap();
        int px = shown.getPixel(3, 3);
        // Grey means equal red, green and blue at (3,3), inside the 8×6 picture.
        assertTrue(Color.red(px) == Color.green(px) && Color.green(px) == Color.blue(px));
        assertTrue(new File(ShadowToast.getTextOfLatestToast()).isFile());
    }
}
