/*
 * Drives MusicSearchActivity with ShadowApiRequest shadowing the network package, so each request
 * and its callback land in static fields that the test reads and answers by hand. searched() takes
 * the screen through the keyword dialog and delivers a two-song reply. Both tests start from it.
 * The second test then follows one song through a details lookup, a second-source search and a URL
 * reply into the player.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import network.ShadowApiRequest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class MusicSearchActivityTest {

    /** The keyword dialog refuses an empty keyword; the search the keyword sends lists its reply's songs. */
    private static MusicSearchActivity searched() {
        // These static fields carry over between tests, so they are cleared before any request is
        // made; later reads then see only this screen's requests.
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
        // setupActivity runs the screen up to resume, and the keyword dialog must already be up,
        // because the next line takes the latest dialog.
        MusicSearchActivity screen = Robolectric.setupActivity(MusicSearchActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
        // OK with an empty field must leave the dialog open and set the layout's error to
        // music_input_empty.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(screen.getString(R.string.music_input_empty), String.valueOf(layout.getError()));
        ((TextView) dialog.findViewById(R.id.textInputEditText)).setText("love");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted dismissal and send before isShowing and the
        // request are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The keyword is the tail of the request URL, for example "...love".
        assertTrue(ShadowApiRequest.request.url.endsWith("love"));
        // the reply, shaped as the first source's list parses it (a song's name sits under a hidden key)
        ShadowApiRequest.callback.onSuccess(new Gson().toJson(Map.of(MusicKeywordSearchCallback.decodeHexXor("59190b051f001d"),
                List.of(Map.of("", "Love Song"), Map.of("", "Love Story", MusicKeywordSearchCallback.decodeHexXor("75021c00100b0117"), "MUSIC_7")))));
        // The reply is already delivered, so the list holds "Love Song" then "Love Story"; only
        // the second row carries the id "MUSIC_7" that the details test relies on.
        return screen;
    }

    @Test
    public void keywordListsSongs() {
        RecyclerView list = searched().binding.rv;
        // One row per map in the reply list: two maps give two rows.
        assertEquals(2, Screens.rows(list));
        // Rows keep reply order, so index 1 is "Love Story".
        assertEquals("Love Story", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
    }

    /** A song's details offer a search at the second source, whose songs preview in the bottom bar. */
    @Test
    public void songIsFoundAtTheSecondSourceAndPreviews() {
        MusicSearchActivity screen = searched();
        // Called before any child is touched, as in keywordListsSongs, so getChildAt(1) finds a
        // row; its count is not checked here.
        Screens.rows(screen.binding.rv);
        // Tapping the second row sends the details request, keyed by that row's id "MUSIC_7".
        screen.binding.rv.getChildAt(1).performClick();
        assertTrue(ShadowApiRequest.request.url.endsWith("MUSIC_7"));
        // The artist sits two levels down, under keys built by decodeHexXor; "Singer A" must reach
        // the next search's params.
        ShadowApiRequest.callback.onSuccess(new Gson().toJson(Map.of(MusicSearchDetailsCallback.decodeHexXor("444b5b5b"),
                Map.of(MusicSearchDetailsCallback.decodeHexXor("53524f4740494647"), Map.of("artist", "Singer A")))));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The song title goes under the empty-string param and the singer under "artist".
        assertEquals("Love Story", ShadowApiRequest.request.params.get(""));
        assertEquals("Singer A", ShadowApiRequest.request.params.get("artist"));

        // A single item with fields "22" and "h" yields a single row.
        ShadowApiRequest.callback.onSuccess(new Gson().toJson(Map.of(MusicSecondSourceCallback.decodeHexXor("640d130f1f1a100f12"),
                List.of(Map.of(MusicSecondSourceCallback.decodeHexXor("6018"), "22", MusicSecondSourceCallback.decodeHexXor("4411121d1c"), "h")))));
        assertEquals(1, Screens.rows(screen.binding.rv));
        screen.binding.rv.getChildAt(0).performClick();
        // The URL request ends with the item's two fields joined: "22" + "h" = "22h".
        assertTrue(ShadowApiRequest.request.url.endsWith("22h"));
        String url = "http://music.test/22.mp3";
        // ShadowMediaPlayer plays only a data source registered beforehand; this one lasts 180000
        // ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(180000, 0));
        // The URL arrives wrapped between two strings from MusicUrlCallback.decodeString, so the
        // screen must extract it before playing.
        ShadowApiRequest.callback.onSuccess(MusicUrlCallback.decodeString("2a18014e") + url + MusicUrlCallback.decodeString("55"));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, getPlayer is playing and the bottom card downCard is shown.
        assertTrue(screen.getPlayer().isPlaying());
        assertEquals(View.VISIBLE, screen.binding.downCard.getVisibility());
    }
}
