/*
 * Exercises the folder screen and the details screen it leads to, with each request captured by
 * ShadowApiRequest and answered by hand. The folder screen sends two requests to the same address
 * in turn: first the folder page, which fills the notice card and the leading rows, then the file
 * list, whose files are appended after those rows. A file row hands AppDetailsActivity a
 * Gson-encoded AppDetailsEntity, and that screen's download dialog either starts the browser or
 * copies the link. The failure test checks that a failed further page or file list leaves the page
 * counter as it was, so the same page is asked for again.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.R;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import network.ShadowApiRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared-folder screen: the folder page is fetched, then its file list. The scrape markers and
 * the list key are hidden strings (blank here), so the page's notice is the whole page and every
 * character of it stands as a folder entry ahead of the listed files. A file opens its details,
 * whose download dialog opens the file's page in the in-app browser or copies its link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class LanzouFolderActivityTest {

    /**
     * There is no null check here: a screen that sent nothing fails with a NullPointerException.
     * The idle runs only work already due and does not move the clock.
     */
    private static void answer(String body) {
        ShadowApiRequest.callback.onSuccess(body);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void folderPageThenFileListAndAFileOpensItsDetailsAndDownload() {
        String folder = "https://example.org/b0folder";
        // The extra name is produced by the same stringDecrypt call the screen uses, so the
        // address goes in under the key the screen reads.
        LanzouFolderActivity screen = DownloadsTest.open(LanzouFolderActivity.class,
                new Intent().putExtra(LanzouFolderActivity.stringDecrypt("", 87), folder));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the two-second delay the first request is the folder page itself.
        assertEquals(folder, ShadowApiRequest.request.url);

        answer("ab");
        assertEquals(View.VISIBLE, screen.binding.contentCard.getVisibility());
        assertEquals("ab", screen.binding.content.getText().toString());
        // Once the page is shown, the file list is requested from the same address.
        assertEquals(folder, ShadowApiRequest.request.url);

        // The list key is computed the way LanzouFolderCallback computes it, so the reply carries
        // its array under the key the callback reads.
        String files = LanzouFolderCallback.decryptString("0c696574");
        // One file whose blank-keyed value serves both as its name and as the last part of its
        // link.
        answer(new Gson().toJson(Map.of(files, List.of(Map.of("", "1700000000000")))));
        RecyclerView list = screen.binding.rv;
        Screens.layOut(list);
        // Two rows come from the page's two characters and one from the file, so the file is the
        // third row, at index 2.
        assertEquals(3, list.getAdapter().getItemCount());
        View file = list.getChildAt(2);
        assertEquals("1700000000000", ((TextView) file.findViewById(R.id.name)).getText().toString());
        file.performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        AppDetailsEntity entry = new Gson().fromJson(sent.getStringExtra(AppDetailsActivity.ENTITY), AppDetailsEntity.class);
        assertEquals("https://example.org/1700000000000", entry.getUrl());

        AppDetailsActivity details = DownloadsTest.open(AppDetailsActivity.class, sent);
        assertEquals("1700000000000", details.binding.name.getText().toString());
        details.binding.download.performClick();
        // buttonPositive opens the file's page in BrowserActivity, under its URL extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        assertEquals("https://example.org/1700000000000", shadowOf(details).getNextStartedActivity().getStringExtra(BrowserActivity.URL));
    }

    @Test
    public void folderPageThatCannotBeFetchedEndsTheRefresh() {
        LanzouFolderActivity screen = DownloadsTest.open(LanzouFolderActivity.class,
                new Intent().putExtra(LanzouFolderActivity.stringDecrypt("", 87), "https://example.org/b0folder"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The screen stays in the refreshing state while the folder request is outstanding; the
        // failure must return it to None.
        assertEquals(RefreshState.Refreshing, screen.binding.srl.getState());
        ShadowApiRequest.callback.onFailure(new IOException("offline"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, screen.binding.srl.getState());

        // a further page that cannot be fetched is asked for again next time (the page number is
        // read from the page through hidden markers: set as such a page sets it)
        LanzouFolderActivity.setPg(screen, "1");
        screen.binding.srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowApiRequest.callback.onFailure(new IOException("offline"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, screen.binding.srl.getState());
        // pg is still "1" after the failure, so the next load asks for the same page.
        assertEquals("1", LanzouFolderActivity.getPg(screen));
        // so is one whose file list cannot be fetched
        screen.binding.srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The page request succeeds, so the file list is requested next; when that second request
        // fails, pg also stays at "1".
        ShadowApiRequest.callback.onSuccess("ab");
        ShadowApiRequest.callback.onFailure(new IOException("offline"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, screen.binding.srl.getState());
        assertEquals("1", LanzouFolderActivity.getPg(screen));
    }

    @Test
    public void detailsCopyTheLinkAndLoadThePicture() {
        AppDetailsEntity entry = new AppDetailsEntity();
        entry.setUrl("https://example.org/notes.apk");
        entry.setImage("https://example.org/notes.png");
        AppDetailsActivity details = DownloadsTest.open(AppDetailsActivity.class,
                new Intent().putExtra(AppDetailsActivity.ENTITY, new Gson().toJson(entry)));
        details.binding.download.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        // buttonNeutral copies the link to the clipboard and closes the dialog.
        choice.findViewById(R.id.buttonNeutral).performClick();
        assertFalse(choice.isShowing());
        ClipboardManager clipboard = details.getSystemService(ClipboardManager.class);
        assertEquals("https://example.org/notes.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Tapping the image loads the picture with Glide, which sets this tag on the target view.
        details.binding.image.performClick();
        assertNotNull(details.binding.infoImage.getTag(R.id.glide_custom_view_target_tag));
    }
}
