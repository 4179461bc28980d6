/*
 * Sharpens a 5×5 flat grey picture with one brighter centre pixel in PictureClarityActivity, then
 * checks the edge, a far corner and the saved file whose path the toast shows.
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

/**
 * NATIVE graphics makes bitmap operations compute real pixels, so getPixel reads actual results.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureClarityActivityTest {

    @Test
    public void sharpeningRaisesTheEdgeAndKeepsFlatAreas() throws Exception {
        PictureClarityActivity screen = Screens.open(PictureClarityActivity.class);
        Pictures.grantStorage(screen);
        // Every pixel is 50 grey except the centre (2,2) at 100.
        Bitmap picture = Pictures.solid(5, 5, Color.rgb(50, 50, 50));
        picture.setPixel(2, 2, Color.rgb(100, 100, 100));
        Pictures.pick(screen, screen.binding.button1, picture);
        screen.binding.button2.performClick();

        Bitmap sharp = ((BitmapDrawable) screen.binding.img.getDrawable()).getBitmap();
        // The centre goes to full white, its upper neighbour (2,1) to black, and the corner (0,4),
        // which has no bright neighbour, keeps 50.
        assertEquals(Color.rgb(255, 255, 255), sharp.getPixel(2, 2));
        assertEquals(Color.rgb(50, 50, 50), sharp.getPixel(0, 4));
        assertEquals(Color.rgb(0, 0, 0), sharp.getPixel(2, 1));
        // The toast text is the saved file's path.
        assertTrue(new File(ShadowToast.getTextOfLatestToast()).isFile());
    }
}
