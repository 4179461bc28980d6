/*
 * Picks a solid 20×20 picture in PictureColorActivity, checks that its main colour is shown as
 * hex, and checks that tapping card2 copies that text to the clipboard.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureColorActivityTest {

    @Test
    public void mainColourOfThePictureIsShownAndCopied() throws Exception {
        PictureColorActivity screen = Screens.open(PictureColorActivity.class);
        // 0x10, 0x30, 0xA8 shows as "#1030A8": uppercase, two digits per channel, no alpha.
        Pictures.pick(screen, screen.binding.button1, Pictures.solid(20, 20, Color.rgb(0x10, 0x30, 0xA8)));
        screen.binding.button2.performClick();
        assertEquals("#1030A8", screen.binding.textview.getText().toString());

        // card2 copies the shown hex; it is the first item of the primary clip.
        screen.binding.card2.performClick();
        ClipboardManager clipboard = screen.getSystemService(ClipboardManager.class);
        assertEquals("#1030A8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
