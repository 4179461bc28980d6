/*
 * Drives the two music search screens, the lyrics search, the express video screen and the second
 * main screen through their views. Network calls are captured by ShadowApiRequest. A test reads
 * the captured request from its static request field and answers it through callback.onSuccess.
 * The search, playSecond and details helpers share one list, so playSecond and details can only
 * run on a list that search has filled and laid out. AppConfigStore.values is shared static state,
 * so the entry that express() puts there is removed after every test.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.fragment.FourFragment;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import config.AppConstants;
import network.ShadowApiRequest;

/** The music sources, lyrics, the express video lookup and the second main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class MusicAndMoreTest {
    // the song lists and details are keyed by hidden strings, which read as ""
    private static final String SONGS = "[{\"\":\"Song A \"},{\"\":\"Song B\"}]";

    /**
     * Runs every task queued on the main looper, so posted work such as player preparation and
     * download results takes effect before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Searches: an empty keyword is refused, a keyword's reply fills the list. */
    private static RecyclerView search(TextView keyword, View button, RecyclerView list) {
        // The first click happens while the keyword field is still empty, so it must set an error
        // on the field.
        button.performClick();
        assertNotNull(keyword.getError());
        keyword.setText("love");
        button.performClick();
        // Only the tail is checked, because the keyword is appended to an address whose prefix
        // this test does not assert.
        assertTrue(ShadowApiRequest.request.url.endsWith("love"));
        // The reply has two entries, and the first name ends with a space, so the "Song A" check
        // below proves the row text is trimmed.
        ShadowApiRequest.callback.onSuccess(SONGS);
        // A RecyclerView has no child views before layout, so getChildAt would return null without
        // this step.
        Screens.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Song A", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        return list;
    }

    /** A tapped song's stream (the hidden stream address plus its name) plays; the card pauses and resumes it. */
    private static void playSecond(RecyclerView list, View card, ImageView play, View toggle) {
        // Registers a 180000 ms clip with no preparation delay for the data source "Song B".
        // Without it, the shadow player has no media info for the stream that the second row
        // starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("Song B"), new ShadowMediaPlayer.MediaInfo(180000, 0));
        list.getChildAt(1).performClick();
        // Preparation completes through the looper, so the card and the pause icon only show up
        // after idling.
        idle();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Each click flips the icon: pause to play, then back to pause. The toggle view differs
        // per screen, so callers pass it in.
        toggle.performClick();
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    /** A song's more button asks for its details (hidden address plus name) and shows them; OK downloads with storage access. */
    private static void details(RecyclerView list) {
        // Taps the more button of the first row, whose name ends the request address.
        list.getChildAt(0).findViewById(R.id.more).performClick();
        assertTrue(ShadowApiRequest.request.url.endsWith("Song A"));
        // The reply's single entry is the song's file address, and the dialog shows it as its
        // message.
        ShadowApiRequest.callback.onSuccess("{\"\":\"http://localhost:9/song.mp3\"}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("http://localhost:9/song.mp3", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // OK is pressed only after the shadow environment has an external directory and the app
        // holds MANAGE_EXTERNAL_STORAGE, so the download runs with storage access.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the download's posted results reach the main thread before callers check the toast
        // or a follow-up dialog.
        idle();
    }

    /**
     * Takes the screen through create, start, resume and visible with an empty intent. The two
     * helpers below do the same for their screens.
     */
    private static MusicNetEaseActivity netEase() {
        return Robolectric.buildActivity(MusicNetEaseActivity.class, new Intent()).setup().get();
    }

    private static MusicKgActivity kg() {
        return Robolectric.buildActivity(MusicKgActivity.class, new Intent()).setup().get();
    }

    private static LrcSearchActivity lyrics() {
        return Robolectric.buildActivity(LrcSearchActivity.class, new Intent()).setup().get();
    }

    @Test
    public void netEaseKeywordListsSongs() {
        MusicNetEaseActivity screen = netEase();
        search(screen.binding.textInputEditText, screen.binding.search, screen.binding.rv);
    }

    @Test
    public void netEaseSongPlaysAndPauses() {
        MusicNetEaseActivity screen = netEase();
        RecyclerView list = search(screen.binding.textInputEditText, screen.binding.search, screen.binding.rv);
        // On this screen the play icon is both the indicator and the toggle.
        playSecond(list, screen.binding.playCard, screen.binding.play, screen.binding.play);
    }

    @Test
    public void netEaseDetailsDownloadTheSong() {
        MusicNetEaseActivity screen = netEase();
        details(search(screen.binding.textInputEditText, screen.binding.search, screen.binding.rv));
        // After a download starts, the latest toast repeats the file address.
        assertEquals("http://localhost:9/song.mp3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kgKeywordListsSongs() {
        MusicKgActivity screen = kg();
        search(screen.binding.textInputEditText, screen.binding.search, screen.binding.rv);
    }

    @Test
    public void kgSongPlaysAndPauses() {
        MusicKgActivity screen = kg();
        RecyclerView list = search(screen.binding.textInputEditText, screen.binding.search, screen.binding.rv);
        // On this screen the whole card toggles playback, while the icon still shows the state.
        playSecond(list, screen.binding.playCard, screen.binding.play, screen.binding.playCard);
    }

    @Test
    public void kgDetailsDownloadTheSongAndNameTheFile() {
        MusicKgActivity screen = kg();
        details(search(screen.binding.textInputEditText, screen.binding.search, screen.binding.rv));
        // This screen follows the download with a second dialog whose message is the file name.
        // The name matches the last segment of the address, "song.mp3".
        AlertDialog named = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("song.mp3", ((TextView) named.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void lyricsSearchRefusesNoTitleAndShowsTheReply() {
        LrcSearchActivity screen = lyrics();
        // Cleared so the assertNull below proves the empty-title click sent nothing, instead of
        // seeing a request left by an earlier test.
        ShadowApiRequest.request = null;
        // Counting from the current total keeps the check valid whatever toasts setup already
        // showed.
        int toasts = ShadowToast.shownToastCount();
        screen.binding.button2.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(ShadowApiRequest.request);
        screen.binding.textInputEditText.setText("Song A");
        screen.binding.button2.performClick();
        assertTrue(ShadowApiRequest.request.url.endsWith("Song A"));
        // The lyrics reply is time-tagged text and must be shown unchanged, line breaks included.
        ShadowApiRequest.callback.onSuccess("[00:01]First line\n[00:05]Second line");
        assertEquals("[00:01]First line\n[00:05]Second line", screen.binding.textview.getText().toString());
    }

    @Test
    public void lyricsClearEmptiesTitleAndLyrics() {
        LrcSearchActivity screen = lyrics();
        screen.binding.textInputEditText.setText("Song A");
        screen.binding.textview.setText("[00:01]First line");
        // button1 empties both the title field and the lyrics view.
        screen.binding.button1.performClick();
        assertEquals("", screen.binding.textInputEditText.getText().toString());
        assertEquals("", screen.binding.textview.getText().toString());
    }

    /** The screen's lines come from the config the start screen loads; no caller puts extras. */
    static ExpressActivity express() {
        // Two lines, each a map with a title and an api, are put under the short video key before
        // setup, because the screen reads its lines from AppConfigStore while it is created.
        AppConfigStore.values.put(AppConstants.SHORT_VIDEO_API.key, List.of(Map.of("title", "Line 1", "api", "https://a.example/?u="),
                Map.of("title", "Line 2", "api", "https://b.example/?u=")));
        return Robolectric.buildActivity(ExpressActivity.class, new Intent()).setup().get();
    }

    @After
    public void forgetConfig() {
        // Removing the entry keeps these lines from leaking into later tests in the same process.
        AppConfigStore.values.remove(AppConstants.SHORT_VIDEO_API.key);
    }

    @Test
    public void expressRefusesEmptyTextUntilTyped() {
        ExpressActivity screen = express();
        // With empty text, the action button enables the layout's error. Typing any text clears
        // it, so the error follows text changes, not only button presses.
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        screen.binding.textInputEditText.setText("x");
        assertFalse(screen.binding.textInputLayout.isErrorEnabled());
    }

    @Test
    public void expressMenuListsTheLinesAndTakesTheChosenOne() {
        ExpressActivity screen = express();
        // Menu item 0 opens the line chooser, which lists each line's title in config order.
        shadowOf(screen).clickMenuItem(0);
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Line 1", lines.getListView().getAdapter().getItem(0));
        assertEquals("Line 2", lines.getListView().getAdapter().getItem(1));
        // Picks the second line and confirms it. Toasts are counted from the start of the test, so
        // exactly one toast shows the choice was taken.
        shadowOf(lines.getListView()).performItemClick(1);
        lines.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void main2PagesTheFourTabsByTheBottomBar() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class, new Intent()).setup().get();
        idle();
        Menu menu = main.binding.bubbleTabBar.getMenu();
        assertEquals(4, menu.size());
        // Selecting the fourth of the four bar items moves the pager to page 3.
        // FragmentStateAdapter tags its fragments "f" plus the item id, hence the tag "f3".
        main.binding.bubbleTabBar.setSelectedItemId(menu.getItem(3).getItemId());
        idle();
        assertEquals(3, main.binding.viewpager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f3") instanceof FourFragment);
    }
}
