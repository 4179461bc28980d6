/*
 * Drives SearchActivity: a keyword plus a tap on one of the six mode rows builds tabs in a
 * ViewPager. Each tab's fragment sends its request when it becomes current, and the tests answer
 * that request through ShadowApiRequest. Web sniffing is covered too: a resource the page loads is
 * asked for its headers, and the reply files it in the image tab. Recreation, back navigation,
 * SniffActivity opened from a dialog and HotSearchActivity are also covered. ShadowApiRequest's
 * static request and callback are cleared before every test, so assertions see only that test's
 * requests.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.ConsumerItemFunc;
import com.app.taoappvip.R;
import com.app.taoappvip.fragment.HotSearchFragment;
import com.app.taoappvip.fragment.SniffWebFragment;
import com.app.taoappvip.fragment.WebResourceCallback;
import com.google.android.material.card.MaterialCardView;

import java.time.Duration;

import network.ShadowApiRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Search and sniffing. The mode names, addresses and reply keys are hidden strings (blank here):
 * every mode's name is blank, so a chosen mode opens the tabs of all four modes, and the replies
 * use blank keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class SearchActivityTest {

    @Before
    public void clearRequest() {
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Shows tab {@code page}; its list asks for its first page, which gets {@code body}. */
    private static void answerPage(SearchActivity screen, int page, String body) {
        // Cleared so a callback left by another tab cannot be answered by mistake. If the new tab
        // sends nothing, the onSuccess call below fails with a NullPointerException.
        ShadowApiRequest.callback = null;
        // With smooth scrolling off, the page becomes current at once.
        screen.getBinding().viewpager.setCurrentItem(page, false);
        idle();
        ShadowApiRequest.callback.onSuccess(body);
        idle();
    }

    /** Types the keyword and picks the first mode from the mode list. */
    private static SearchActivity search(String keyword) {
        return search(Robolectric.buildActivity(SearchActivity.class).setup(), keyword);
    }

    private static SearchActivity search(ActivityController<SearchActivity> controller, String keyword) {
        SearchActivity screen = controller.get();
        screen.getBinding().searchEdit.setText(keyword);
        RecyclerView modes = screen.getBinding().switchRv;
        // The mode list always shows six rows, and the first row's mode is the one chosen.
        assertEquals(6, Screens.rows(modes));
        modes.getChildAt(0).performClick();
        idle();
        return screen;
    }

    @Test
    public void aModeWithoutKeywordShowsNoTabs() {
        // The first mode with an empty keyword leaves the tab strip hidden.
        SearchActivity screen = search("");
        assertEquals(View.GONE, screen.getBinding().tabs.getVisibility());
        screen.getBinding().searchEdit.setText("cat");
        screen.getBinding().switchRv.getChildAt(1).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.getBinding().tabs.getVisibility());
        // With a keyword, the second mode shows the tab strip with 12 tabs.
        assertEquals(12, screen.getBinding().tabs.getTabCount());
        // the chosen mode's row stands out from the others
        Screens.layOut(screen.getBinding().switchRv);
        // The second row's card background must differ from both of its neighbours' backgrounds.
        int chosen = ((MaterialCardView) screen.getBinding().switchRv.getChildAt(1)).getCardBackgroundColor().getDefaultColor();
        assertNotEquals(((MaterialCardView) screen.getBinding().switchRv.getChildAt(0)).getCardBackgroundColor().getDefaultColor(), chosen);
        assertNotEquals(((MaterialCardView) screen.getBinding().switchRv.getChildAt(2)).getCardBackgroundColor().getDefaultColor(), chosen);
    }

    /** The page at example.com loads a picture: its headers are asked for, and their reply files it. */
    private static void pictureIsFiled(SearchActivity screen) throws InterruptedException {
        WebView web = screen.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());
        ShadowApiRequest.callback = null;
        // Calls the WebViewClient's onLoadResource directly, as if the page had loaded a picture.
        shadowOf(web).getWebViewClient().onLoadResource(web, "https://example.com/a.png");
        // The header request goes out from another thread, so this polls every 20 ms for up to
        // 5000 ms until the callback is a WebResourceCallback.
        long end = SystemClock.uptimeMillis() + 5000;
        while (!(ShadowApiRequest.callback instanceof WebResourceCallback) && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("https://example.com/a.png", ShadowApiRequest.request.url);
        // the reply's two headers: the type and the size
        ShadowApiRequest.callback.onSuccess(new String[]{"image/png", "2048"});
        idle();
        // Tab 1's title becomes the count of filed resources, "1", and the image list gets one
        // row.
        assertEquals("1", String.valueOf(screen.getBinding().tabs.getTabAt(1).getText()));
        assertEquals(1, Screens.rows(screen.sniffImageFragment.binding.rv));
    }

    @Test
    public void webSniffFilesTheImagesThePageLoads() throws InterruptedException {
        pictureIsFiled(search("https://example.com/"));
    }

    @Test
    public void aSearchScreenTheSystemMakesAnewKeepsItsPagesAndAClosedOneReleasesItsPlayer() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        search(controller, "https://example.com/");
        // recreate destroys the activity and builds it again; the restored SniffWebFragment still
        // reports the address it loaded.
        controller.recreate();
        idle();
        SniffWebFragment page = (SniffWebFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SniffWebFragment).findFirst().get();
        assertEquals("https://example.com/", shadowOf(page.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());

        SearchActivity screen = search(controller, "https://example.com/");
        MediaPlayer player = ReflectionHelpers.getField(screen.sniffAudioFragment, "mediaPlayer");
        // Closing the screen through pause, stop and destroy must leave the audio tab's
        // MediaPlayer in the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void backOnASniffedPageWithHistoryGoesOnePageBackOnTheScreen() {
        SearchActivity screen = search("https://example.com/");
        WebView web = screen.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        // Three history entries are pushed, so one back press must move the WebView from c to b
        // instead of finishing the screen.
        shadowOf(web).pushEntryToHistory("https://example.com/a");
        shadowOf(web).pushEntryToHistory("https://example.com/b");
        shadowOf(web).pushEntryToHistory("https://example.com/c");
        // one page back, on the screen
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals("https://example.com/b", web.getUrl());
    }

    @Test
    public void wallpapersAndStickersListTheirReplies() {
        SearchActivity screen = search("sky");
        // Page 6's reply nests three pictures two objects deep, giving three rows; page 7's reply
        // gives two.
        answerPage(screen, 6, "{\"\":{\"\":[{\"\":\"a.jpg\"},{\"\":\"b.jpg\"},{\"\":\"c.jpg\"}]}}");
        assertEquals(3, Screens.rows(screen.wallFragment1.binding.rv));
        answerPage(screen, 7, "{\"\":{\"\":[{\"\":\"a.jpg\"},{\"\":\"b.jpg\"}]}}");
        assertEquals(2, Screens.rows(screen.wallFragment2.binding.rv));
        // a sticker's size and address share the blank key: the size is a number
        answerPage(screen, 8, "[{\"\":\"120\"},{\"\":\"240\"}]");
        assertEquals(2, Screens.rows(screen.stickerFragment.binding.rv));
    }

    @Test
    public void secondMusicSourceSendsToItsAddressAndListsItsPages() {
        SearchActivity screen = search("love");
        ShadowApiRequest.callback = null;
        // The music tab sends its first request when it becomes current.
        screen.getBinding().viewpager.setCurrentItem(5, false);
        idle();
        // the address is a hidden string (blank here); the keyword goes as a form field
        assertEquals("", ShadowApiRequest.request.url);
        assertTrue(ShadowApiRequest.request.params.containsValue("love"));
        ShadowApiRequest.callback.onSuccess("[{\"\":[\"Song A\"]},{\"\":[\"Song B\"]}]");
        idle();
        assertEquals(2, Screens.rows(screen.musicTwoFragment.binding.rv));
        ShadowApiRequest.request = null;
        // Loading more sends a second request to the same address. Its one-song reply is appended,
        // giving 3 items.
        screen.musicTwoFragment.binding.srl.autoLoadMore();
        idle();
        assertEquals("", ShadowApiRequest.request.url);
        ShadowApiRequest.callback.onSuccess("[{\"\":[\"Song C\"]}]");
        assertEquals(3, screen.musicTwoFragment.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void appSourcesListTheirReplies() {
        SearchActivity screen = search("editor");
        // the page's entry markers are hidden: each character of the page becomes an entry
        answerPage(screen, 9, "ab");
        assertEquals(2, Screens.rows(screen.vxatAppFragment.binding.rv));
        answerPage(screen, 10, "{\"\":[{\"\":\"Editor\"},{\"\":\"Notes\"}]}");
        assertEquals(2, Screens.rows(screen.hlxAppFragment.binding.rv));
        // a post's title and time share the blank key: the time is a number
        answerPage(screen, 11, "{\"\":[{\"\":\"1700000000000\"},{\"\":\"1700000001000\"},{\"\":\"1700000002000\"}]}");
        assertEquals(3, Screens.rows(screen.hlxSqAppFragment.binding.rv));
    }

    @Test
    public void sniffDialogOpensTheAddressAndFilesWhatItLoads() throws InterruptedException {
        Activity from = Screens.open(VolumeActivity.class);
        // consumerImpl15 opens the sniff dialog from any activity; VolumeActivity serves as the
        // host here. The intent that the confirm button starts is then used to build
        // SniffActivity.
        ConsumerItemFunc.consumerImpl15.accept(from);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.text_input_edit_text)).setText("https://example.com/");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SniffActivity screen = Robolectric.buildActivity(SniffActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        pictureIsFiled(screen);
    }

    @Test
    public void hotSearchListsABoardsEntries() {
        HotSearchActivity screen = Robolectric.buildActivity(HotSearchActivity.class).setup().get();
        idle();
        // The board strip has three tabs, and the first board, tagged "f0", requests its entries
        // when the screen opens.
        assertEquals(3, screen.binding.tab.getTabCount());
        ShadowApiRequest.callback.onSuccess("[{\"\":\"cat\"},{\"\":\"dog\"}]");
        idle();
        HotSearchFragment board = (HotSearchFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(2, Screens.rows(board.binding.rv));

        // the system makes the screen again: its board asks for its entries again
        ActivityController<HotSearchActivity> controller = Robolectric.buildActivity(HotSearchActivity.class).setup();
        idle();
        ShadowApiRequest.request = null;
        controller.recreate();
        idle();
        assertEquals(HotSearchFragment.class, controller.get().getSupportFragmentManager().findFragmentByTag("f0").getClass());
        assertEquals("", ShadowApiRequest.request.url);
    }
}
