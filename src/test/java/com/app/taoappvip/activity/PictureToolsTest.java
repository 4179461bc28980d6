/*
 * Exercises the picture screens: watermark, sketch, hiding, atlas parsing, upload, wallpaper list,
 * picture search, two cover fetchers, placards and news. Each test opens a screen through Screens,
 * picks or fetches a picture, answers the request captured by ShadowApiRequest, then checks the
 * shown bitmap, list rows, dialogs or the file handed to the media scanner. Native graphics mode
 * makes decoding and drawing real, so pixel colours can be asserted. ShadowApiRequest's request
 * and callback and DialogUtils.progressDialog are static, so all three are reset after each test.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.utils.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import network.ShadowApiRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/**
 * Picture tools. Addresses, reply keys, file names and messages are hidden strings (blank here):
 * replies use blank keys, a picture is saved as the file "Picture" under the storage root.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class PictureToolsTest {

    @After
    public void clear() {
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
        // progressDialog is a static field and would otherwise keep a dialog of an activity that
        // is already gone.
        DialogUtils.progressDialog = null;
    }

    /**
     * Writes a 6 by 4 single-colour PNG to a temp file and returns its path. Replies use that path
     * as a picture the screens can load without the network.
     */
    private static String png(int color) throws Exception {
        File file = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Pictures.solid(6, 4, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static Bitmap shown(ImageView img) throws InterruptedException {
        // Decoding may finish off the main thread, so this waits until the view holds a
        // BitmapDrawable before reading its bitmap.
        Pictures.await(() -> img.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) img.getDrawable()).getBitmap();
    }

    /** Presses save and checks the file the media scanner was handed. */
    private static void saved(View save) throws InterruptedException {
        save.performClick();
        // Saving ends by handing the file to the media scanner, so the first scanned path must
        // name an existing file.
        Pictures.await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertTrue(new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next()).isFile());
    }

    private static void idle() {
        // Advances the main looper clock by two seconds, running tasks that are due in that window
        // as well as queued ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void waterMarkIsDrawnOnThePickedPictureAndSaved() throws Exception {
        PictureWaterActivity screen = Screens.open(PictureWaterActivity.class);
        Pictures.grantStorage(screen);
        Pictures.pick(screen, screen.binding.button1, Pictures.solid(300, 200, Color.BLACK));
        // After a pick, the empty watermark text leaves an error on the text layout, while the
        // picture itself stays black.
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        assertEquals(Color.BLACK, shown(screen.binding.img).getPixel(150, 100));

        // A long run of wide characters covers many pixels, so setting the text alone redraws the
        // 300 by 200 picture and leaves at least one non-black pixel.
        screen.binding.textInputEditText.setText("WWWWWWWWWWWWWWWWWWWWWWWWWWWW");
        int[] px = new int[300 * 200];
        shown(screen.binding.img).getPixels(px, 0, 300, 0, 0, 300, 200);
        assertTrue(Arrays.stream(px).anyMatch(p -> p != Color.BLACK));
        saved(screen.binding.button2);
    }

    @Test
    public void sketchOfThePickedPictureIsShownAndSaved() throws Exception {
        PictureSketchActivity screen = Screens.open(PictureSketchActivity.class);
        Pictures.grantStorage(screen);
        int toasts = ShadowToast.shownToastCount();
        // Save before any pick shows one toast instead of saving.
        screen.binding.button2.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        Pictures.pick(screen, screen.binding.button1, Pictures.solid(8, 8, Color.rgb(30, 90, 200)));
        assertEquals(View.VISIBLE, screen.binding.card.getVisibility());
        shown(screen.binding.img);
        saved(screen.binding.button2);
    }

    @Test
    public void aPickedFileThatIsNoPictureIsNotTaken() throws Exception {
        // The file has a .png name but holds text, and each of the three screens must leave its
        // image view without a drawable after picking it.
        File text = File.createTempFile("notes", ".png");
        Files.write(text.toPath(), "not a picture".getBytes());
        PictureSketchActivity sketch = Screens.open(PictureSketchActivity.class);
        Pictures.pick(sketch, sketch.binding.button1, text);
        assertNull(sketch.binding.img.getDrawable());
        PictureWaterActivity water = Screens.open(PictureWaterActivity.class);
        Pictures.pick(water, water.binding.button1, text);
        assertNull(water.binding.img.getDrawable());
        PictureHideActivity hide = Screens.open(PictureHideActivity.class);
        Pictures.pick(hide, hide.binding.button1, text);
        assertNull(hide.binding.img.getDrawable());
    }

    @Test
    public void atlasLinkListsItsPicturesAndATapShowsOne() {
        AtlasParseActivity screen = Screens.open(AtlasParseActivity.class);
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());

        // The link sits among other words. The request ends with the link alone, URL-encoded, so
        // the screen both extracts and encodes it.
        screen.binding.textInputEditText.setText("look https://atlas.example/p/1 now");
        screen.binding.fab.performClick();
        // The fab first opens a confirmation dialog; the request goes out only after its positive
        // button and the idle.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowApiRequest.request.url.endsWith("https%3A%2F%2Fatlas.example%2Fp%2F1"));
        // The reply's array holds two picture addresses, giving two rows. Tapping the second row
        // shows its address in a dialog.
        ShadowApiRequest.callback.onSuccess("{\"\":[{\"\":\"https://img.example/1.jpg\"},{\"\":\"https://img.example/2.jpg\"}]}");
        assertEquals(2, Screens.rows(screen.binding.rv));
        screen.binding.rv.getChildAt(1).performClick();
        assertEquals("https://img.example/2.jpg", message(dialog()));
    }

    @Test
    public void pictureIsUploadedAndItsAddressShown() throws Exception {
        PictureUrlActivity screen = Screens.open(PictureUrlActivity.class);
        // Upload with nothing picked sends no request.
        screen.binding.button2.performClick();
        assertNull(ShadowApiRequest.request);
        Pictures.pick(screen, screen.binding.button1, Pictures.solid(4, 4, Color.RED));
        // The picked picture is written to a file whose path the screen shows, and that same file
        // is sent as the first file part.
        String path = screen.binding.path.getText().toString();
        assertTrue(new File(path).isFile());

        screen.binding.button2.performClick();
        assertNotNull(ShadowApiRequest.request.url);
        assertEquals(path, ShadowApiRequest.request.fileParts.get(0).file.getPath());
        // The reply is URL-encoded, and the screen shows it decoded.
        ShadowApiRequest.callback.onSuccess("https%3A%2F%2Fpic.example%2Fa.png");
        assertEquals("https://pic.example/a.png", screen.binding.textview.getText().toString());
    }

    @Test
    public void bingPicturesAreListedAndOneOpensInTheBrowser() {
        PictureBingActivity screen = Screens.open(PictureBingActivity.class);
        // The screen asks for its list on opening, so after idling the callback is already set.
        idle();
        ShadowApiRequest.callback.onSuccess("{\"\":[{\"\":\"https://bing.example/1.jpg\"},{\"\":\"https://bing.example/2.jpg\"}]}");
        assertEquals(2, Screens.rows(screen.binding.rv));
        View second = screen.binding.rv.getChildAt(1);
        assertEquals("https://bing.example/2.jpg", ((TextView) second.findViewById(com.app.taoappvip.R.id.text)).getText().toString());

        second.performClick();
        idle();
        assertEquals("https://bing.example/2.jpg", message(dialog()));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog starts BrowserActivity carrying the tapped address as a string
        // extra.
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("https://bing.example/2.jpg", sent.getStringExtra(""));
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null when there
     * is none. The loop condition ends at once for a view that is not a group.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pickedPictureIsSearchedAndTheResultPageLoaded() throws Exception {
        SearchPictureActivity screen = Screens.open(SearchPictureActivity.class);
        Pictures.pick(screen, screen.binding.fab, Pictures.solid(4, 4, Color.BLUE));
        // Picking starts the search at once, with exactly one file part.
        assertEquals(1, ShadowApiRequest.request.fileParts.size());
        ShadowApiRequest.callback.onSuccess("https://search.example/r?id=7");
        // The reply is the result page address, and it is loaded into the WebView nested somewhere
        // under the screen's linear layout.
        assertEquals("https://search.example/r?id=7", shadowOf(webView(screen.binding.linear)).getLastLoadedUrl());
    }

    @Test
    public void bilibiliCoverIsFetchedShownAndSaved() throws Exception {
        BilibiliCoverActivity screen = Screens.open(BilibiliCoverActivity.class);
        Pictures.grantStorage(screen);
        screen.binding.button1.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        assertNull(ShadowApiRequest.request);

        screen.binding.textInputEditText.setText("BV1xx411c7mD");
        screen.binding.button1.performClick();
        // The typed id alone is the request URL, with nothing added around it.
        assertEquals("BV1xx411c7mD", ShadowApiRequest.request.url);
        // The reply nests the cover address two objects deep. Here it is a local PNG path, so the
        // cover loads without the network.
        ShadowApiRequest.callback.onSuccess("{\"\":{\"\":\"" + png(Color.GREEN) + "\"}}");
        assertEquals(Color.GREEN, shown(screen.binding.img).getPixel(1, 1));
        saved(screen.binding.button2);
    }

    @Test
    public void wechatArticleCoverIsFetchedShownAndSaved() throws Exception {
        // Opened through Screens.routed with its route title instead of Screens.open.
        WechatCoverActivity screen = Screens.routed(WechatCoverActivity.class, "微信文章封面获取");
        Pictures.grantStorage(screen);
        screen.binding.button1.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());

        screen.binding.textInputEditText.setText("https://mp.example/s/abc");
        screen.binding.button1.performClick();
        assertEquals("https://mp.example/s/abc", ShadowApiRequest.request.url);
        // This reply is the cover address itself, with no JSON around it.
        ShadowApiRequest.callback.onSuccess(png(Color.YELLOW));
        assertEquals(Color.YELLOW, shown(screen.binding.img).getPixel(1, 1));
        saved(screen.binding.button2);
    }

    @Test
    public void placardForTheTextIsShownAndSaved() throws Exception {
        PlacardActivity screen = Screens.routed(PlacardActivity.class, "小人举牌生成");
        Pictures.grantStorage(screen);
        int toasts = ShadowToast.shownToastCount();
        screen.binding.button1.performClick();
        // Empty text shows one toast instead of starting a fetch.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // a picture that cannot be fetched closes the progress dialog
        screen.binding.textInputEditText.setText("/no/such/placard.png");
        screen.binding.button1.performClick();
        Pictures.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // so does saving before a placard was made
        screen.binding.button2.performClick();
        Pictures.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The address the text is appended to is hidden, so the text alone names the picture.
        screen.binding.textInputEditText.setText(png(Color.MAGENTA));
        screen.binding.button1.performClick();
        assertEquals(Color.MAGENTA, shown(screen.binding.img).getPixel(1, 1));
        saved(screen.binding.button2);
    }

    @Test
    public void newsLinesAreShownAndTheToggleSwitchesPages() {
        NewsActivity screen = Screens.open(NewsActivity.class);
        // Every reply key is blank, so the date field gets the line list and the reply stops there.
        assertThrows(ClassCastException.class, () -> ShadowApiRequest.callback.onSuccess("{\"\":{\"\":[\"one. \",\"two.\"]}}"));
        assertEquals("one. two.", screen.binding.news.getText().toString());

        // Checking b2 hides the first page and shows the second; checking b1 shows the first page
        // again.
        screen.binding.toggle.check(com.app.taoappvip.R.id.b2);
        assertEquals(View.GONE, screen.binding.linear1.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.linear2.getVisibility());
        screen.binding.toggle.check(com.app.taoappvip.R.id.b1);
        assertEquals(View.VISIBLE, screen.binding.linear1.getVisibility());
    }
}
