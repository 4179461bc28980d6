/*
 * Covers the game search, the game list and three hero screens. ShadowApiRequest intercepts
 * network calls and keeps the latest request and callback in static fields. Tests reply by handing
 * a body to that callback and idling the main looper. The fields are static, so they are cleared
 * before each test, and a test expecting a second request clears the callback first so only the
 * new one is seen.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.R;
import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.fragment.GameFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import network.ShadowApiRequest;

/**
 * The game screens. Their addresses, page markers and reply keys are hidden strings (blank here):
 * a page's HTML splits into one game per character, and JSON replies use blank keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class GamesTest {

    @Before
    public void clearRequest() {
        // Without this reset, a callback left by an earlier test would satisfy the first await at
        // once.
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
    }

    /** Runs the main looper until the condition holds (work done on other threads posts back). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; the final assert fails if the condition
        // never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        Screens.layOut(rv);
        return rv;
    }

    private static String rowText(RecyclerView rv, int row) {
        return ((TextView) laidOut(rv).getChildAt(row).findViewById(R.id.text)).getText().toString();
    }

    private static void answer(Object body) {
        // A String is passed as it is, as raw HTML or text; anything else is turned into JSON with
        // Gson, so maps and lists act as JSON replies.
        ShadowApiRequest.callback.onSuccess(body instanceof String ? body : new Gson().toJson(body));
        // Idling runs the UI work the callback posts, so the list is filled before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Intent a tapped game sends: GameBrowserActivity with the game's address (GameBrowserActivityTest plays it). */
    private static String gameAddress(Intent play) {
        assertEquals(GameBrowserActivity.class.getName(), play.getComponent().getClassName());
        return play.getStringExtra("");
    }

    @Test
    public void searchListsTheGamesOfThePageAndPlaysOne() throws Exception {
        GameSearchActivity screen = Robolectric.setupActivity(GameSearchActivity.class);
        TextView keyword = screen.binding.textInputEditText;
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with an empty keyword shows the error.
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        keyword.setText("mario");
        // Typing a keyword clears the error.
        assertFalse(screen.binding.textInputLayout.isErrorEnabled());
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // the search page's HTML, as the page's web view hands it over
        new MultiActionCallback(screen, 3).onHtmlGet("ab");
        RecyclerView list = screen.binding.rv;
        // The adapter is set after work done off the main thread, so the test waits for it.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("b", rowText(list, 1));
        list.getChildAt(1).performClick();
        assertEquals("b", gameAddress(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void gameListShowsItsPageAndPlaysAGame() throws Exception {
        GameActivity screen = Robolectric.setupActivity(GameActivity.class);
        assertEquals(1, screen.binding.tab.getTabCount());
        // Waits until the game page's fragment has sent its request.
        await(() -> ShadowApiRequest.callback != null);
        // "xyz" yields three games, so row 2 is "z".
        answer("xyz");
        // The list lives in the GameFragment, so its binding is found among the activity's
        // fragments.
        FragmentMovieBinding page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameFragment).map(f -> ((GameFragment) f).binding).findFirst().get();
        await(() -> page.rv.getAdapter() != null);
        assertEquals(3, page.rv.getAdapter().getItemCount());
        assertEquals("z", rowText(page.rv, 2));
        page.rv.getChildAt(2).performClick();
        assertEquals("z", gameAddress(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void heroListOpensAHeroPage() {
        SgameInfoActivity screen = Robolectric.setupActivity(SgameInfoActivity.class);
        // Gson gives numbers back as doubles; row 1 shows 106.6 as it is, while the page sent for
        // that row carries "107".
        answer(List.of(Map.of("", 105), Map.of("", 106.6)));
        assertEquals("106.6", rowText(screen.binding.rv, 1));
        screen.binding.rv.getChildAt(1).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("107", page.getStringExtra(""));
    }

    @Test
    public void heroSkinsListAndOneOpensInTheBrowser() {
        SgameImageActivity screen = Robolectric.setupActivity(SgameImageActivity.class);
        answer(List.of(Map.of("", "Hero")));
        assertEquals(1, screen.binding.rv.getAdapter().getItemCount());
        // the first hero's skin page is asked for at once; its skin names split one per character
        answer("st");
        RecyclerView skins = laidOut(screen.binding.rv1);
        assertEquals(2, skins.getAdapter().getItemCount());
        skins.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog opens the chosen skin, "t", in the browser.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("t", page.getStringExtra(""));
    }

    @Test
    public void heroQueryShowsItsRanking() {
        SgameQueryActivity screen = Robolectric.setupActivity(SgameQueryActivity.class);
        answer(List.of(Map.of("", "Hero")));
        assertEquals("Hero", rowText(screen.binding.rv, 0));
        screen.binding.rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cleared so that the type check below sees the request started by the dialog, not the
        // hero list's.
        ShadowApiRequest.callback = null;
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowApiRequest.callback instanceof SgameQueryResponseCallback);
        // Keys come from the screen's own decryptString, so the nested map lands where the
        // callback reads; the inner value becomes the ranking dialog's title.
        answer(Map.of(SgameQueryResponseCallback.decryptString("08524242"), Map.of(SgameQueryResponseCallback.decryptString("0d5a525f45"), "Hero")));
        AlertDialog ranking = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ranking.isShowing());
        // The title is read from appcompat's alertTitle view inside the dialog.
        assertEquals("Hero", ((TextView) ranking.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
