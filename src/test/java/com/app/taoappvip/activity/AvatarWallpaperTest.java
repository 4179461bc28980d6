/*
 * Drives the avatar, wallpaper, sticker, icon and avatar-maker screens under Robolectric, with
 * network requests captured by ShadowApiRequest in two static fields: the last request and its
 * callback. Each test opens a screen and lets the main looper run. It then hands the captured
 * callback a JSON body shaped the way that screen parses it, and checks the rows shown, the Intent
 * a tap starts or the dialog it raises. The static fields are shared by every test, so they are
 * cleared before each test, and some tests also null the callback mid-test so the next answer can
 * only reach a request made after that point. The pack-download tests skip the network and call
 * the download callback directly with OkHttp responses built by hand.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.R;
import com.app.taoappvip.databinding.DialogSaveFileBinding;
import com.app.taoappvip.databinding.ItemIconBinding;
import com.app.taoappvip.fragment.AvatarFragment;
import com.app.taoappvip.utils.StorageUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import network.ShadowApiRequest;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Avatars, wallpapers, stickers and icons: addresses and reply keys are hidden strings (blank here). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class AvatarWallpaperTest {

    /**
     * Clears what ShadowApiRequest holds, so a null check on the callback and a read of
     * request.url see only requests this test caused, never one left over from an earlier test in
     * the same JVM.
     */
    @Before
    public void clearRequest() {
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
    }

    /**
     * Moves the main looper clock on by two seconds and runs everything that falls due. Delayed
     * work, such as a refresh layout starting its first load, has then happened before the test
     * reads the screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Answers whatever request the screen made last. The assertNotNull turns a screen that sent
     * nothing into a clear assertion failure instead of a NullPointerException. The idle
     * afterwards runs any work the callback posted to the main thread.
     */
    private static void answer(String body) {
        assertNotNull(ShadowApiRequest.callback);
        ShadowApiRequest.callback.onSuccess(body);
        idle();
    }

    /**
     * Builds the activity and takes it through create, start and resume, with its one string
     * argument under the blank extra name. It then idles so that requests started on creation have
     * been captured.
     */
    private static <T extends Activity> T open(Class<T> screen, String extra) {
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("", extra)).setup().get();
        idle();
        return activity;
    }

    /**
     * Clicks the first laid-out row and returns the next Intent the activity started. The result
     * is null when the click only opened a dialog, which the sticker test relies on.
     */
    private static Intent tapFirst(Activity screen, RecyclerView rv) {
        rv.getChildAt(0).performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The most recently created dialog, cast to the AppCompat AlertDialog the screens build. It is
     * null before any dialog has been shown, and it may already be dismissed, which is why callers
     * check isShowing.
     */
    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The message text of the latest dialog; the screens put a tapped image's address there before
     * asking to open it.
     */
    private static String message() {
        return ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Fills the field and fires the search editor action, the same path the keyboard's search key
     * takes. It then idles so that the field error or the request is in place.
     */
    private static void search(TextInputEditText field, String keyword) {
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Two items nested two levels deep: an outer object whose blank key holds an object whose
     * blank key holds the array. Category and image lists read this shape, so it serves as any
     * two-row reply.
     */
    private static final String TWO_IN_DATA = "{\"\":{\"\":[{\"\":\"a.jpg\"},{\"\":\"b.jpg\"}]}}";

    @Test
    public void avatarTabsListACategoryAndATapOpensItsDetails() {
        AvatarActivity screen = open(AvatarActivity.class, null);
        // The first tab's fragment sends its request on creation; the answer below reaches that
        // fragment.
        assertEquals(6, screen.binding.tab.getTabCount());
        // The avatar list reads its array only one level under the blank key, unlike TWO_IN_DATA.
        // Three items give three rows.
        answer("{\"\":[{\"\":\"a.jpg\"},{\"\":\"b.jpg\"},{\"\":\"c.jpg\"}]}");
        // FragmentStateAdapter tags each fragment "f" plus its item id, and the default id is the
        // position, so "f0" is the first tab's fragment.
        AvatarFragment first = (AvatarFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(3, Screens.rows(first.binding.rv));
        Intent sent = tapFirst(screen, first.binding.rv);
        assertEquals(AvatarDetailsActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("a.jpg", sent.getStringExtra(""));
        // a further page that fails is asked for again, not skipped
        first.binding.srl.autoLoadMore();
        idle();
        // Keeps the address of the next page's request before failing it. If the failure had moved
        // the page counter on, the retry below would ask for a different address.
        String pageOne = ShadowApiRequest.request.url;
        ShadowApiRequest.callback.onFailure(new IOException("offline"));
        idle();
        first.binding.srl.autoLoadMore();
        idle();
        assertEquals(pageOne, ShadowApiRequest.request.url);
    }

    @Test
    public void avatarDetailsListThePageImagesAndOneOpensInTheBrowser() {
        AvatarDetailsActivity screen = open(AvatarDetailsActivity.class, "https://example.com/set");
        // The address passed in is fetched exactly as given.
        assertEquals("https://example.com/set", ShadowApiRequest.request.url);
        // the page's cut markers are hidden: each character of the page becomes an image
        answer("ab");
        assertEquals(2, Screens.rows(screen.binding.rv));
        // The list is filled, and no dialog is open yet: either none has been created or the
        // latest one is closed.
        assertTrue(latestDialog() == null || !latestDialog().isShowing());
        // Tapping the second row opens a confirm dialog whose message is that row's value, "b".
        // Only the positive button starts the next screen, carrying that value.
        screen.binding.rv.getChildAt(1).performClick();
        idle();
        assertTrue(latestDialog().isShowing());
        assertEquals("b", message());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("b", shadowOf(screen).getNextStartedActivity().getStringExtra(""));
    }

    @Test
    public void avatarCategoriesOpenTheirAvatars() {
        AvatarOneActivity screen = open(AvatarOneActivity.class, null);
        // Category names come in the TWO_IN_DATA shape; the tapped name, "Cats", travels to
        // AvatarTwoActivity as the blank extra.
        answer("{\"\":{\"\":[{\"\":\"Cats\"},{\"\":\"Dogs\"}]}}");
        assertEquals(2, Screens.rows(screen.binding.rv));
        Intent sent = tapFirst(screen, screen.binding.rv);
        assertEquals(AvatarTwoActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("Cats", sent.getStringExtra(""));
    }

    @Test
    public void aCategorysAvatarsListAndOneOpensInTheBrowser() {
        AvatarTwoActivity screen = open(AvatarTwoActivity.class, "Cats");
        // The category name from the Intent becomes the collapsing toolbar title.
        assertEquals("Cats", String.valueOf(screen.binding.ctl.getTitle()));
        answer(TWO_IN_DATA);
        assertEquals(2, Screens.rows(screen.binding.rv));
        // An avatar tap only raises the confirm dialog; the positive button then opens
        // BrowserActivity with the item's value.
        screen.binding.rv.getChildAt(0).performClick();
        idle();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("a.jpg", sent.getStringExtra(""));
    }

    @Test
    public void wallpaperCategoriesOpenTheirWallpapers() {
        WallpaperOneActivity screen = open(WallpaperOneActivity.class, null);
        // Wallpaper categories sit one level under the blank key, as the avatar list does.
        answer("{\"\":[{\"\":\"Sky\"},{\"\":\"Sea\"},{\"\":\"Sun\"}]}");
        assertEquals(3, Screens.rows(screen.binding.rv));
        Intent sent = tapFirst(screen, screen.binding.rv);
        assertEquals(WallpaperTwoActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("Sky", sent.getStringExtra(""));
    }

    @Test
    public void wallpapersSwitchBetweenUprightAndLandscape() {
        WallpaperTwoActivity screen = open(WallpaperTwoActivity.class, "Sky");
        answer(TWO_IN_DATA);
        assertEquals(2, Screens.rows(screen.binding.rv));
        // Upright wallpapers are laid out three to a row.
        assertEquals(3, ((GridLayoutManager) screen.binding.rv.getLayoutManager()).getSpanCount());
        // Cleared so that answer fails unless pressing b4 really issues a new request.
        ShadowApiRequest.callback = null;
        // b4 switches to landscape: a fresh request whose three items replace the two, shown in a
        // two-column grid.
        screen.binding.b4.performClick();
        idle();
        answer("{\"\":{\"\":[{\"\":\"a.jpg\"},{\"\":\"b.jpg\"},{\"\":\"c.jpg\"}]}}");
        assertEquals(3, Screens.rows(screen.binding.rv));
        assertEquals(2, ((GridLayoutManager) screen.binding.rv.getLayoutManager()).getSpanCount());
        // Tapping the third row shows its value, "c.jpg", as the dialog message.
        screen.binding.rv.getChildAt(2).performClick();
        idle();
        assertEquals("c.jpg", message());
    }

    @Test
    public void wallpaperSearchAsksForAWordThenListsUprightOrLandscape() {
        WallpaperSearchActivity screen = Screens.open(WallpaperSearchActivity.class);
        // An empty word turns on the field error and sends no request.
        search(screen.binding.textInputEditText, "");
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        assertNull(ShadowApiRequest.callback);
        // A word clears the error and raises a choice dialog. Confirming without changing the
        // choice searches upright, giving three columns.
        search(screen.binding.textInputEditText, "sea");
        assertFalse(screen.binding.textInputLayout.isErrorEnabled());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answer(TWO_IN_DATA);
        assertEquals(2, Screens.rows(screen.binding.rv));
        assertEquals(3, ((GridLayoutManager) screen.binding.rv.getLayoutManager()).getSpanCount());
        search(screen.binding.textInputEditText, "sea");
        // Checking the second choice before confirming searches landscape: three rows in two
        // columns.
        latestDialog().getListView().setItemChecked(1, true);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answer("{\"\":{\"\":[{\"\":\"a.jpg\"},{\"\":\"b.jpg\"},{\"\":\"c.jpg\"}]}}");
        assertEquals(3, Screens.rows(screen.binding.rv));
        assertEquals(2, ((GridLayoutManager) screen.binding.rv.getLayoutManager()).getSpanCount());
    }

    @Test
    public void stickerSearchListsTheFoundStickersAndOpensOne() {
        StickerSearchActivity screen = Screens.open(StickerSearchActivity.class);
        search(screen.binding.textInputEditText, "");
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        search(screen.binding.textInputEditText, "cat");
        // The search word is appended to the end of the request address.
        assertTrue(ShadowApiRequest.request.url.endsWith("cat"));
        // a sticker's size and address share the blank key: the size is a number
        answer("[{\"\":\"120\"},{\"\":\"240\"}]");
        assertEquals(2, Screens.rows(screen.binding.rv));
        Intent sent = tapFirst(screen, screen.binding.rv);
        // A sticker tap starts no activity by itself; only the dialog's positive button opens the
        // browser, with the tapped value "120".
        assertNull(sent);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("120", sent.getStringExtra(""));
    }

    @Test
    public void iconSearchDrawsTheFoundSvgIcons() {
        IconSearchActivity screen = Screens.open(IconSearchActivity.class);
        search(screen.binding.textInputEditText, "");
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        search(screen.binding.textInputEditText, "home");
        // an icon's name and its SVG share the blank key
        String svg = "<svg xmlns='http://www.w3.org/2000/svg' width='24' height='24'><rect width='24' height='24'/></svg>";
        answer("{\"\":{\"\":[{\"\":\"" + svg + "\"},{\"\":\"" + svg + "\"}]}}");
        assertEquals(2, Screens.rows(screen.binding.rv));
        // The row shows the raw value as its title, and the image view holds a drawable rendered
        // from the SVG.
        ItemIconBinding icon = ItemIconBinding.bind(screen.binding.rv.getChildAt(0));
        assertEquals(svg, String.valueOf(icon.title.getText()));
        assertNotNull(icon.img.getDrawable());
        // a reply without the icon list empties the grid, on the screen too
        search(screen.binding.textInputEditText, "home");
        answer("{}");
        // getChildCount checks the views that are laid out, not only the adapter's count, so rows
        // left on screen would fail here.
        assertEquals(0, screen.binding.rv.getChildCount());
        search(screen.binding.textInputEditText, "home");
        answer("{\"\":{\"\":[{\"\":\"" + svg + "\"}]}}");
        // After a one-icon reply, a pull-to-refresh gets an object whose blank key holds no list,
        // and that also leaves zero rows.
        screen.binding.srl.autoRefresh();
        idle();
        answer("{\"\":{}}");
        assertEquals(0, Screens.rows(screen.binding.rv));
    }

    @Test
    public void avatarMakerAsksToFetchItsFramesWhenNoneAreThere() {
        AvatarMakeActivity screen = Screens.open(AvatarMakeActivity.class);
        // With no frames stored, opening the maker shows the save dialog straight away.
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's layout is bound from the parent of R.id.linear, which is the root of the
        // inflated save layout.
        DialogSaveFileBinding save = DialogSaveFileBinding.bind((View) dialog.findViewById(R.id.linear).getParent());
        // Pressing download with an empty name shows the field error instead of starting a
        // download.
        save.button1.performClick();
        assertTrue(save.textInputLayout.isErrorEnabled());
        // the pack's address is hidden: the download stops at once and says why
        save.textInputEditText.setText("frames.zip");
        save.button1.performClick();
        idle();
        // The dialog closes and the toast carries the exception's class name.
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("IllegalArgumentException"));
    }

    /** Hands the pack download of the maker's save dialog a reply; returns the dialog. */
    private static AlertDialog packReply(int code, ResponseBody body) throws IOException {
        // No frames are stored here either, so opening the maker raises the save dialog this
        // helper drives.
        AvatarMakeActivity screen = Screens.open(AvatarMakeActivity.class);
        AlertDialog dialog = latestDialog();
        DialogSaveFileBinding save = DialogSaveFileBinding.bind((View) dialog.findViewById(R.id.linear).getParent());
        // The callback writes the pack under this name in the directory passed to it below, which
        // is the cache directory.
        save.textInputEditText.setText("frames.zip");
        Request request = new Request.Builder().url("https://example.com/frames.zip").build();
        // Response.Builder needs a request, a protocol, a code and a message before build
        // succeeds, so all four are set. The Call argument is passed as null.
        new AvatarPackDownloadCallback(screen, save, dialog, request.url().toString(), screen, screen.getCacheDir().getPath()).onResponse(null,
                new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("status " + code)
                        .body(body).build());
        // Runs the dismiss and the toast the callback posted, so callers can check them.
        idle();
        return dialog;
    }

    @Test
    public void avatarPackThatTheServerDoesNotHaveIsNotSavedAndTheErrorIsShown() throws IOException {
        // A 404 leaves no frames.zip in the cache, closes the dialog and puts the status code in
        // the toast.
        AlertDialog dialog = packReply(404, ResponseBody.create("no such pack", MediaType.get("text/plain")));
        assertFalse(new File(dialog.getContext().getCacheDir(), "frames.zip").exists());
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
    }

    @Test
    public void avatarPackWhoseDownloadBreaksOffClosesTheDialogAndShowsTheError() throws IOException {
        // A body that yields four bytes and then throws, like a connection cut in the middle of a
        // download.
        InputStream brokenOff = new InputStream() {
            private int sent;

            @Override
            public int read() throws IOException {
                // The counter is read before it is incremented, so values 0 to 3 return a byte and
                // the fifth read throws.
                if (sent++ < 4) {
                    return 'z';
                }
                throw new IOException("connection reset");
            }
        };
        // The declared length is 100 while only four bytes arrive before the IOException, so
        // copying fails partway through.
        AlertDialog dialog = packReply(200, ResponseBody.create(MediaType.get("application/zip"), 100, Okio.buffer(Okio.source(brokenOff))));
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("connection reset"));
    }

    @Test
    public void avatarMakerPutsAFrameOverThePickedPhotoAndSavesIt() throws Exception {
        // Storage access is granted first. Two 40x40 red PNGs are then written to the storage root
        // as the frames the maker lists.
        Pictures.grantStorage(Screens.open(VolumeActivity.class));
        for (String name : new String[]{"frame1.png", "frame2.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(StorageUtils.getRootPath(), name))) {
                Pictures.solid(40, 40, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        AvatarMakeActivity screen = open(AvatarMakeActivity.class, null);
        // Opened after the frames exist, the maker lists both of them.
        assertEquals(2, Screens.rows(screen.binding.rv));
        // Tapping the second frame puts it in image2 as a bitmap.
        screen.binding.rv.getChildAt(1).performClick();
        assertTrue(screen.binding.image2.getDrawable() instanceof BitmapDrawable);
        // A 60x60 blue photo is picked through button1 and shown in image1.
        Pictures.pick(screen, screen.binding.button1, Pictures.solid(60, 60, Color.BLUE));
        assertTrue(screen.binding.image1.getDrawable() instanceof BitmapDrawable);
        screen.binding.button2.performClick();
        // Saving finishes later, so the test polls until a toast appears; that toast's text is the
        // saved file's path.
        Pictures.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(new File(ShadowToast.getTextOfLatestToast()).isFile());
    }
}
