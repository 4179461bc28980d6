/*
 * Fills a 64×64 picture with seeded random opaque colours, picks it in PictureCompressActivity,
 * compresses at slider value 10, and checks the reported size change and the saved JPEG.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCompressActivityTest {

    @Test
    public void pickedPictureIsSavedAsASmallerJpeg() throws Exception {
        PictureCompressActivity screen = Screens.open(PictureCompressActivity.class);
        Bitmap noise = Pictures.solid(64, 64, Color.WHITE);
        // Seed 1 makes the noise, and so the compressed size, the same on every run.
        Random random = new Random(1);
        for (int i = 0; i < 64 * 64; i++) {
            // OR with 0xFF000000 forces full alpha; i % 64 is x and i / 64 is y, so i = 65 is
            // pixel (1,1).
            noise.setPixel(i % 64, i / 64, random.nextInt() | 0xFF000000);
        }
        Pictures.pick(screen, screen.binding.button1, noise);
        screen.binding.slider.setValue(10);
        screen.binding.button2.performClick();

        // The result text has two lines: a size change containing " → ", then the saved file's
        // path.
        String[] lines = screen.binding.textview.getText().toString().split("\n");
        File out = new File(lines[1]);
        assertTrue(out.getName().endsWith(".jpg") && out.isFile());
        assertTrue(lines[0].contains(" → "));
        // The output must be under 64 * 64 * 3 = 12288 bytes, the raw RGB size.
        assertTrue(out.length() < 64 * 64 * 3);
    }
}
