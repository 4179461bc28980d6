/*
 * Checks the video-parsing screens with AppConfigStore's static values seeded for the test:
 * "movies_api" supplies the parser prefix and "movies" the site list. VideoParser.instance exposes
 * the last request URL and its callback, so each test answers the parse itself with a ParseResult.
 * VideoParser.instance is reset where it must be new, and each test removes its config entries at
 * the end because the map is static and shared.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import parser.ParseResult;
import parser.VideoParser;

/** Paid-site video parsing: the link is checked, the parser gets prefix plus link, and what it finds is played. */
@RunWith(RobolectricTestRunner.class)
public class VideoParseTest {

    @Test
    public void videoParseChecksTheLinkThenPlaysWhatTheParserFinds() {
        Map<String, Object> api = Map.of("", "https://parser.example/?url=");
        AppConfigStore.values.put("movies_api", List.of(api));
        AppConfigStore.values.put("movies", List.of(Map.of("", "site")));
        VideoParseActivity screen = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        // With the link field empty, the click puts an error on the field's layout.
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("https://v.example/play/1");
        screen.binding.fab.performClick();
        assertEquals("https://parser.example/?url=https://v.example/play/1", VideoParser.instance.requestUrl);
        VideoParser.instance.callback.onSuccess(new ParseResult("https://cdn.example/movie.m3u8"));
        // The player's private mUrl is read by reflection to show that the found address reached
        // it. The player's layout is shown as well.
        assertEquals("https://cdn.example/movie.m3u8", ReflectionHelpers.getField(screen.binding.videoview, "mUrl"));
        assertEquals(View.VISIBLE, screen.binding.layout.getVisibility());
        AppConfigStore.values.remove("movies_api");
        AppConfigStore.values.remove("movies");
    }

    /** A site of the list opens in the parse browser, whose menu parses the page shown into the player. */
    @Test
    public void siteOpensInTheParseBrowserWhosePageReachesThePlayer() {
        AppConfigStore.values.put("movies_api", List.of(Map.of("", "https://parser.example/?url=")));
        AppConfigStore.values.put("movies", List.of(Map.of("", "https://site.example/a"), Map.of("", "https://site.example/b")));
        VideoParseActivity screen = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        // Two sites give two rows; the second row is clicked.
        assertEquals(2, Screens.rows(screen.binding.moviesRv));
        screen.binding.moviesRv.getChildAt(1).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoParseBrowserActivity.class.getName(), sent.getComponent().getClassName());
        // Cleared so the assertions below read a parser made by the browser's menu.
        VideoParser.instance = null;
        VideoParseBrowserActivity browser = Robolectric.buildActivity(VideoParseBrowserActivity.class, sent).setup().get();
        shadowOf(browser).clickMenuItem(0);
        // From the browser, the request is the shown page's own address, site b, with no prefix
        // added.
        assertEquals("https://site.example/b", VideoParser.instance.requestUrl);
        VideoParser.instance.callback.onSuccess(new ParseResult("https://cdn.example/b.m3u8"));
        AlertDialog found = VideoToolsTest.latestDialog();
        // The dialog shows the address that was found as its message.
        assertEquals("https://cdn.example/b.m3u8", ((android.widget.TextView) found.findViewById(android.R.id.message)).getText().toString());
        found.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button starts PlayerActivity.
        assertEquals(PlayerActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        VideoParser.instance = null;
        AppConfigStore.values.remove("movies_api");
        AppConfigStore.values.remove("movies");
    }
}
