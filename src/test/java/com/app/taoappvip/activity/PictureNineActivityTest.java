/*
 * Splits a 2049×2049 white picture with coloured far corners into nine tiles in
 * PictureNineActivity. It checks the panel visibilities, tile width, reading order, and that
 * saving writes nine files.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureNineActivityTest {

    @Test
    public void pictureIsSplitIntoNineTilesInReadingOrderAndSaved() throws Exception {
        PictureNineActivity screen = Screens.open(PictureNineActivity.class);
        Pictures.grantStorage(screen);
        // Red marks the top-right corner and blue the bottom-left, so their tiles show the reading
        // order.
        Bitmap picture = Pictures.solid(2049, 2049, Color.WHITE);
        picture.setPixel(2048, 0, Color.RED);
        picture.setPixel(0, 2048, Color.BLUE);
        Pictures.pick(screen, screen.binding.button1, picture);
        // getBitmaps stays null until the split is done.
        Pictures.await(() -> screen.getBitmaps() != null);

        // Once done, the progress panel is gone, the result grid is shown and the source img is
        // hidden.
        assertEquals(View.GONE, screen.binding.layoutProgress.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.layoutResult.getVisibility());
        assertEquals(View.GONE, screen.binding.img.getVisibility());
        for (ImageView tile : screen.getResultViews()) {
            assertEquals(View.VISIBLE, tile.getVisibility());
            // Tiles come out 667 wide, not 2049 / 3 = 683, yet the corner markers still land on
            // tile edges.
            assertEquals(667, ((BitmapDrawable) tile.getDrawable()).getBitmap().getWidth());
        }
        // In reading order, index 2 is top right and index 6 bottom left; 666 is the last column
        // of a 667-wide tile.
        assertEquals(Color.RED, screen.getBitmaps().get(2).getPixel(666, 0));
        assertEquals(Color.BLUE, screen.getBitmaps().get(6).getPixel(0, 666));

        screen.binding.button2.performClick();
        Pictures.await(() -> ShadowToast.shownToastCount() > 0);
        // The toast text is the folder the tiles were saved in.
        File folder = new File(ShadowToast.getTextOfLatestToast());
        assertNotNull(folder.list());
        // Only names starting "nine_" are counted, so other files in that folder do not matter;
        // there must be exactly nine.
        assertEquals(9, folder.list((dir, name) -> name.startsWith("nine_")).length);
    }
}
