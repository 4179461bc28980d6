/*
 * Drives the video and parsing screens against ShadowApiRequest, which records the last request
 * and its callback in static fields instead of sending them. Each test triggers a screen action,
 * waits until the expected callback type appears, then feeds that callback a reply string and
 * checks the list, dialog or started Intent that follows. Configuration lists are placed in
 * AppConfigStore.values before a screen is built and removed at the end of the test, so later
 * tests do not inherit them. Because the tests run on Robolectric's paused main looper, the looper
 * is idled explicitly after each step.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.movie.activity.MovieActivity;
import com.app.taoappvip.movie.activity.MovieSearchActivity;
import com.app.taoappvip.movie.fragment.MovieFragment;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.gson.JsonSyntaxException;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import network.ShadowApiRequest;

import xyz.doikki.videoplayer.player.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class VideoToolsTest {

    @Before
    public void clear() {
        // Both shadow fields are static and outlive a test, and several tests wait for the
        // callback to reach a given type. Without this reset, a request left by an earlier test
        // could satisfy those waits.
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
    }

    /** Idles the main looper until a job's worker threads have handed their step back. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up after 300 tries of 10 ms, about three seconds; the assertion after the loop
        // fails the test if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static AlertDialog latestDialog() {
        // Dialogs are shown through posted work, so the looper is idled before the latest dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static ShortVideoActivity shortVideo() {
        Map<String, Object> one = Map.of("title_keys", "one", "api_keys", "https://one.example/?url=",
                "method_keys", "", "header_keys", Map.of("Referer", "https://one.example"), "param_keys", "");
        Map<String, Object> two = Map.of("title_keys", "two", "api_keys", "https://two.example/?url=",
                "method_keys", "", "header_keys", Map.of(), "param_keys", "");
        // Two sources go under "short_video": the first with a Referer header, the second with
        // none. Each caller removes the key when it is done.
        AppConfigStore.values.put("short_video", List.of(one, two));
        return Screens.routed(ShortVideoActivity.class, "短视频去水印");
    }

    @Test
    public void shortVideoChecksTheLinkAndStopsAtItsHiddenParameterPlaceholder() {
        ShortVideoActivity screen = shortVideo();
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("https://v.example/share/1");
        // Typing any text clears the error that the empty-field click set.
        assertEquals(false, screen.binding.textInputLayout.isErrorEnabled());
        // The placeholder the link replaces in the source's parameters is hidden (""), so the
        // link is put between every character and the parameters no longer parse.
        assertThrows(JsonSyntaxException.class, () -> screen.binding.fab.performClick());
        AppConfigStore.values.remove("short_video");
    }

    @Test
    public void shortVideoSourcePickerListsTheSourcesAndKeepsTheChoice() {
        ShortVideoActivity screen = shortVideo();
        // Menu item 0 opens the source picker, whose rows are the configured titles in list order.
        shadowOf(screen).clickMenuItem(0);
        AlertDialog sources = latestDialog();
        assertEquals(2, sources.getListView().getCount());
        assertEquals("two", sources.getListView().getItemAtPosition(1));
        sources.getListView().setItemChecked(1, true);
        sources.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).clickMenuItem(0);
        // Reopening the picker shows row 1 still checked, so the positive button stored the
        // choice.
        assertEquals(1, latestDialog().getListView().getCheckedItemPosition());
        AppConfigStore.values.remove("short_video");
    }

    /** Back first leaves the video's full screen; only a second back closes the screen. */
    private static void backLeavesFullScreenFirst(Activity screen, VideoView video) {
        // Back is pressed twice. The first press must only leave full screen, and the screen must
        // close only on the second.
        video.startFullScreen();
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertFalse(video.isFullScreen());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backInAFullScreenVideoLeavesFullScreenBeforeTheScreenCloses() {
        ShortVideoActivity shortVideo = shortVideo();
        backLeavesFullScreenFirst(shortVideo, shortVideo.binding.videoview);
        AppConfigStore.values.remove("short_video");
        RandomBeautiesActivity beauties = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        backLeavesFullScreenFirst(beauties, beauties.binding.videoview);
        AppConfigStore.values.put("movies_api", List.of(Map.of("", "https://parser.example/?url=")));
        AppConfigStore.values.put("movies", List.of(Map.of("", "site")));
        VideoParseActivity parse = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        backLeavesFullScreenFirst(parse, parse.binding.videoview);
        AppConfigStore.values.remove("movies_api");
        AppConfigStore.values.remove("movies");
        ExpressActivity express = MusicAndMoreTest.express();
        backLeavesFullScreenFirst(express, express.binding.videoview);
        // Removes this key after the express screen has been checked, so it does not carry over
        // into later tests.
        AppConfigStore.values.remove("short_video_api");
    }

    @Test
    public void worksParseChecksTheLinkThenSendsItsRequestAndFollowsEachAddressInTheReply() throws Exception {
        ShortVideoTestActivity screen = Screens.routed(ShortVideoTestActivity.class, "快手作品解析");
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("see https://v.example/short/1 now");
        screen.binding.fab.performClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ShadowApiRequest.callback instanceof ShortVideoTestWorksCallback);
        // The body's keys are hidden, so the link's field is overwritten by the flag.
        assertEquals("{\"\":false}", ShadowApiRequest.request.body);
        // Any reply to the works request fills the list with a ParseAdapter. The screen then sends
        // a follow-up request, which the last wait detects as a ShortVideoTestCallback.
        ShadowApiRequest.callback.onSuccess("x");
        assertTrue(screen.binding.rv.getAdapter() instanceof com.app.taoappvip.adapter.ParseAdapter);
        await(() -> ShadowApiRequest.callback instanceof ShortVideoTestCallback);
    }

    @Test
    public void atlasParseListsThePicturesAndAPictureOpensInTheBrowser() throws Exception {
        ShortVideoTestActivity screen = Screens.routed(ShortVideoTestActivity.class, "快手作品解析");
        screen.binding.textInputEditText.setText("https://v.example/photo/2");
        screen.binding.fab.performClick();
        AlertDialog kinds = latestDialog();
        // Checks row 1 of the kind dialog, which selects the atlas request instead of the works
        // request.
        kinds.getListView().setItemChecked(1, true);
        kinds.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ShadowApiRequest.callback instanceof ShortVideoTestAtlasCallback);
        // Prefix and name lists share the hidden key: each picture is the first entry plus its name.
        ShadowApiRequest.callback.onSuccess("{\"\":{\"\":[\"a.jpg\",\"b.jpg\"]}}");
        RecyclerView rv = screen.binding.rv;
        // The reply's list ["a.jpg","b.jpg"] gives two rows. Row 1 is shown as the first entry
        // "a.jpg" joined to its own name "b.jpg", giving "a.jpgb.jpg".
        assertEquals(2, rv.getAdapter().getItemCount());
        MoviesTest.layOut(rv);
        rv.getChildAt(1).performClick();
        AlertDialog picture = latestDialog();
        assertEquals("a.jpgb.jpg", ((android.widget.TextView) picture.findViewById(android.R.id.message)).getText().toString());
        picture.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(BrowserActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    static MovieFragment movieTab(MovieActivity screen) {
        // Idles so the tab's fragment is attached before it is read as the manager's first
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (MovieFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void movieTabListsItsPagesAndAMovieIsSearched() {
        MovieActivity screen = Robolectric.buildActivity(MovieActivity.class).setup().get();
        // The category titles and addresses are hidden strings: one tab whose blank address
        // becomes the page number the hidden placeholder is replaced with.
        assertEquals(1, screen.binding.tab.getTabCount());
        MovieFragment tab = movieTab(screen);
        // The first page request goes out at offset "0" as soon as the tab is shown.
        assertEquals("0", ShadowApiRequest.request.url);
        ShadowApiRequest.callback.onSuccess("{\"\":[{\"\":\"Movie A\"},{\"\":\"Movie B\"}]}");
        RecyclerView rv = tab.binding.rv;
        assertEquals(2, rv.getAdapter().getItemCount());
        // Two seconds of looper time let the refresh layout settle; until it does, autoLoadMore
        // would not start a new load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.binding.srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Each load-more moves the offset by 30: 0, then 30, then 60.
        assertEquals("30", ShadowApiRequest.request.url);
        // a page without the list adds nothing, and the next page is still added
        ShadowApiRequest.callback.onSuccess("{}");
        assertEquals(2, rv.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.binding.srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("60", ShadowApiRequest.request.url);
        ShadowApiRequest.callback.onSuccess("{\"\":[{\"\":\"Movie C\"}]}");
        assertEquals(3, rv.getAdapter().getItemCount());
        MoviesTest.layOut(rv);
        // Row 1 is "Movie B"; clicking it opens the search screen with that title as the extra.
        rv.getChildAt(1).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("Movie B", sent.getStringExtra(""));
    }

    @Test
    public void movieSearchBoxSendsTheTypedName() {
        MovieActivity screen = Robolectric.buildActivity(MovieActivity.class).setup().get();
        screen.binding.textInputEditText1.setText("Heat");
        screen.binding.button2.performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("Heat", sent.getStringExtra(""));
    }

    @Test
    public void randomBeautiesAddressPickerListsTheAddressesAndStopsAtTheHiddenHeaderName() {
        Map<String, Object> one = Map.of("title", "one", "url", "");
        Map<String, Object> two = Map.of("title", "two", "url", "https://two.example/random");
        // Two addresses are configured: the first has a blank URL and the second a real one, and
        // the picker lists them by title.
        AppConfigStore.values.put("base_url", List.of(one, two));
        RandomBeautiesActivity screen = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        screen.binding.drawerRoot.getMenu().performIdentifierAction(R.id.menuBaseUrl, 0);
        AlertDialog addresses = latestDialog();
        assertEquals(2, addresses.getListView().getCount());
        assertEquals("two", addresses.getListView().getItemAtPosition(1));
        addresses.getListView().setItemChecked(1, true);
        // The request's header names are hidden (""), which OkHttp refuses.
        assertThrows(IllegalArgumentException.class,
                () -> addresses.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        AppConfigStore.values.remove("base_url");
    }

    @Test
    public void randomBeautiesAutoReloadSwitchIsKeptForTheNextVisit() {
        RandomBeautiesActivity screen = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        // Toggling the menu entry turns its switch on. A second, newly built screen starts with
        // refreshAuth already true, so the setting was stored somewhere that outlives the first
        // screen.
        screen.binding.drawerRoot.getMenu().performIdentifierAction(R.id.menuRefreshAuth, 0);
        MaterialSwitch autoReload = screen.binding.drawerRoot.getMenu().findItem(R.id.menuRefreshAuth)
                .getActionView().findViewById(R.id.switchRefreshAuth);
        assertTrue(autoReload.isChecked());
        RandomBeautiesActivity again = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        assertTrue(again.refreshAuth);
    }
}
