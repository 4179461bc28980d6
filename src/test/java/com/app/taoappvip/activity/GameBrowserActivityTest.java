/*
 * Opens GameBrowserActivity with a game address in its Intent. It checks that the web view loaded
 * exactly that address with JavaScript enabled.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameBrowserActivityTest {

    /** A tapped game (search or list) sends its address under the hidden, here blank, key; the page plays it with scripts on. */
    @Test
    public void playsTheGameItIsSent() {
        // The Intent names no component; buildActivity fills in GameBrowserActivity.
        Intent play = new Intent().putExtra("", "https://games.example/play/7");
        GameBrowserActivity screen = Robolectric.buildActivity(GameBrowserActivity.class, play).setup().get();
        assertEquals("https://games.example/play/7", shadowOf(screen.binding.webView).getLastLoadedUrl());
        assertTrue(screen.binding.webView.getSettings().getJavaScriptEnabled());
    }
}
