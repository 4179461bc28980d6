/*
 * Drives the browser, the install hand-off, the app manager and the downloads list, each opened
 * through an Intent. The Aria tests run Aria's real download engine against a local socket server
 * from serve, and waitFor polls a condition while idling the main looper so Aria's callbacks reach
 * the UI. Aria's stored records outlive a test, so counts are taken relative to what was already
 * there, and finally blocks remove each record a test created.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The in-app browser, the downloads list, the install hand-off and the app manager, opened by the Intents the program sends. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * Points the Intent at the requested class and runs the full create, start and resume
     * lifecycle via setup(); callers supply only extras or data.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void browserShowsThePageAndItsFileGoesToDownloads() {
        BrowserActivity browser = open(BrowserActivity.class, new Intent().putExtra(BrowserActivity.URL, "https://example.org/notes"));
        // The page is the WebView held by AgentWeb's creator, the one the address was loaded into.
        WebView page = browser.mAgentWeb.getWebCreator().getWebView();
        assertEquals("https://example.org/notes", shadowOf(page).getLastLoadedUrl());

        Application app = RuntimeEnvironment.getApplication();
        // An external directory and MANAGE_EXTERNAL_STORAGE are both provided, so the download is
        // not held up by a storage prompt.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Calls the WebView's download listener as if the page linked a 10-byte apk, with an empty
        // user agent and content disposition.
        shadowOf(page).getDownloadListener().onDownloadStart("https://example.org/notes.apk", "", "", "application/octet-stream", 10);
        // The confirm dialog uses a custom layout, so its OK is the view with id buttonPositive
        // rather than an AlertDialog button.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming hands the file on to the downloads screen.
        assertEquals(DownActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void apkUriGoesToTheSystemInstaller() {
        Uri apk = Uri.parse("content://files/notes.apk");
        Apk1Activity screen = open(Apk1Activity.class, new Intent().setData(apk));
        // The installer Intent carries the same Uri unchanged, and the screen finishes right after
        // handing it off.
        assertEquals(apk, shadowOf(screen).getNextStartedActivity().getData());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appManagerListsInstalledAppsByNameAndOpensTheirSettings() {
        // Installed zebra first, so a list showing alpha ahead of zebra proves sorting rather than
        // install order.
        for (String name : new String[]{"org.example.zebra", "org.example.alpha"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionName = "1.0";
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.sourceDir = "/data/app/" + name + ".apk";
            // "org.example." is 12 characters long, so the labels become "zebra" and "alpha".
            info.applicationInfo.nonLocalizedLabel = name.substring(12);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        AppManagerActivity screen = open(AppManagerActivity.class, new Intent());
        RecyclerView list = screen.binding.rv;
        // getChildAt only sees attached rows, and the RecyclerView binds none until Screens.layOut
        // gives it a size.
        Screens.layOut(list);
        StringBuilder names = new StringBuilder();
        View alpha = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            CharSequence name = ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText();
            names.append(name).append(',');
            if ("alpha".contentEquals(name)) alpha = list.getChildAt(i);
        }
        // Other installed packages may also be listed, so the check only requires alpha present
        // and ahead of zebra; the collected names serve as the failure message.
        assertTrue(names.toString(), names.indexOf("alpha,") >= 0 && names.indexOf("alpha,") < names.indexOf("zebra,"));
        alpha.performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.getAction());
        // The settings Intent uses a package: Uri whose scheme-specific part is the package name.
        assertEquals("org.example.alpha", sent.getData().getSchemeSpecificPart());
    }

    @Test
    public void downloadsListTheSavedTasksAndRemoveAllClearsThem() throws Exception {
        // Aria must be initialised before any task list is read or any record saved.
        Aria.init(RuntimeEnvironment.getApplication());
        // Aria's records outlive a test class: count what others left
        List<AbsEntity> left = Aria.download(RuntimeEnvironment.getApplication()).getTotalTaskList();
        // getTotalTaskList can return null when no records exist, which counts as zero.
        int before = left == null ? 0 : left.size();
        for (String name : new String[]{"a.apk", "b.zip"}) {
            DownloadEntity task = new DownloadEntity();
            task.setUrl("https://example.org/" + name);
            task.setFileName(name);
            task.setFilePath("/sdcard/Download/" + name);
            // Saved in the stopped state, so the tasks appear in the list without any download
            // starting.
            task.setState(IEntity.STATE_STOP);
            task.save();
        }
        DownActivity screen = open(DownActivity.class, new Intent());
        RecyclerView list = screen.binding.rv;
        Screens.layOut(list);
        assertEquals(before + 2, list.getAdapter().getItemCount());
        // b.zip was saved last and appears first, so the newest task heads the list.
        assertEquals("b.zip", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Remove all, as a new install has no storage permission; each cancelled task reports back
        screen.binding.iconCard.performClick();
        // First waits until Aria itself holds no records.
        waitFor(() -> Aria.download(screen).getTotalTaskList() == null || Aria.download(screen).getTotalTaskList().isEmpty());
        // The short sleep and idle let each cancelled task's callback, posted after its record
        // went, reach the main thread.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The sum is zero only if both the attached rows and the adapter's data are gone.
        assertEquals(0, Screens.rows(list) + list.getAdapter().getItemCount());
    }

    @Test
    public void retryFinishesATaskThatFailedPartWay() throws Exception {
        // Starts broken, so the first attempt receives only two bytes before the server hangs up.
        AtomicBoolean broken = new AtomicBoolean(true);
        ServerSocket server = serve("notes".getBytes(), broken, 0);
        Application app = RuntimeEnvironment.getApplication();
        Aria.init(app);
        // With no automatic retries, the cut-off attempt ends in STATE_FAIL instead of being
        // retried by Aria itself.
        Aria.get(app).getDownloadConfig().setReTryNum(0);
        String url = "http://localhost:" + server.getLocalPort() + "/notes.txt";
        File file = new File(app.getCacheDir(), "notes.txt");
        // Registers free space for the cache directory so Aria's space check before downloading
        // finds room.
        ShadowStatFs.registerStats(app.getCacheDir(), 100, 100, 100);
        long id = Aria.download(app).load(url).setFilePath(file.getPath()).ignoreCheckPermissions().create();
        // Starts at -1 so the finally block has a value even if the second task is never created.
        long other = -1;
        try {
            waitFor(() -> Aria.download(app).getDownloadEntity(id).getState() == IEntity.STATE_FAIL);
            // From now on the server sends the whole remaining body.
            broken.set(false);
            DownActivity screen = open(DownActivity.class, new Intent());
            RecyclerView list = screen.binding.rv;
            Screens.layOut(list);
            // a new download comes in at the top after the failed row was bound
            int shown = list.getAdapter().getItemCount();
            long added = Aria.download(app).load(url + "?other").setFilePath(new File(app.getCacheDir(), "other.txt").getPath()).ignoreCheckPermissions().create();
            other = added;
            // it finishes first, so it holds none of Aria's download slots when Retry is pressed
            waitFor(() -> list.getAdapter().getItemCount() == shown + 1
                    && Aria.download(app).getDownloadEntity(added).getState() == IEntity.STATE_COMPLETE);
            // Lays out again so the new top row and the shifted failed row are attached before the
            // search.
            Screens.layOut(list);
            TextView retry = null;
            // The failed task is found by its name, because the new download pushed it down from
            // its first position.
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("notes.txt".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                    retry = list.getChildAt(i).findViewById(R.id.button);
                }
            }
            assertEquals("Retry", retry.getText().toString());
            retry.performClick();
            assertEquals("Retrying notes.txt", ShadowToast.getTextOfLatestToast());
            waitFor(() -> Aria.download(app).getDownloadEntity(id).getState() == IEntity.STATE_COMPLETE);
            // The server honours Range, so a retry resuming at byte 2 receives "tes" after the
            // stored "no"; either way the file must hold all five bytes.
            assertEquals("notes", new String(Files.readAllBytes(file.toPath())));
        } finally {
            // Cleanup runs even on failure, so the next test does not count these records.
            Aria.download(app).load(id).removeRecord();
            Aria.download(app).load(other).removeRecord();
            server.close();
        }
    }

    @Test
    public void aTaskStopsStartsOpensAndIsDeletedWithItsFile() throws Exception {
        // no storage permission is granted, as on a new install
        ServerSocket server = serve(new byte[100], new AtomicBoolean(), 20);
        Application app = RuntimeEnvironment.getApplication();
        Aria.init(app);
        File file = new File(app.getCacheDir(), "slow.bin");
        ShadowStatFs.registerStats(app.getCacheDir(), 100, 100, 100);
        DownActivity screen = open(DownActivity.class, new Intent());
        RecyclerView list = screen.binding.rv;
        int before = list.getAdapter().getItemCount();
        // Builds a poll that holds once row 0 is attached and its button shows the given text; row
        // 0 is the newest task.
        Function<String, BooleanSupplier> button = text -> () -> Screens.rows(list) > 0 && text.contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.button)).getText());
        long id = Aria.download(app).load("http://localhost:" + server.getLocalPort() + "/slow.bin").setFilePath(file.getPath()).ignoreCheckPermissions().create();
        try {
            // Stop shows while the task is downloading.
            waitFor(button.apply("Stop"));
            assertEquals("slow.bin", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
            list.getChildAt(0).findViewById(R.id.button).performClick();
            // After stopping, the same button offers Start, and pressing it resumes.
            waitFor(button.apply("Start"));
            list.getChildAt(0).findViewById(R.id.button).performClick();
            // Done shows once the whole body has arrived.
            waitFor(button.apply("Done"));
            assertEquals(100, file.length());
            // Pressing Done opens a dialog whose positive button opens the file.
            list.getChildAt(0).findViewById(R.id.button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The file is handed on as a file Uri of the download's own path.
            assertEquals(Uri.fromFile(file), shadowOf(screen).getNextStartedActivity().getData());

            // A long press on the card offers deletion, which sits on the dialog's negative
            // button.
            list.getChildAt(0).findViewById(R.id.cardview).performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Deleting must remove both Aria's record and the file on disk.
            waitFor(() -> Aria.download(app).getDownloadEntity(id) == null && !file.exists());
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            // The list returns to the row count it had before this task was created.
            assertEquals(before, list.getAdapter().getItemCount());
        } finally {
            Aria.download(app).load(id).removeRecord();
            server.close();
        }
    }

    /** A server that answers ranges, a byte each pause ms; while broken it drops the connection after two bytes. */
    private static ServerSocket serve(byte[] body, AtomicBoolean broken, long pause) throws IOException {
        // Port 0 picks any free port; binding to loopback keeps the server on this machine.
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // A single thread serves clients one at a time until close(), which makes accept throw and
        // so ends the loop.
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket client = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    int from = 0;
                    // Headers are read up to the blank line, and only Range changes the reply.
                    for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                        // For "Range: bytes=2-" the pattern keeps the digits before the dash,
                        // giving from = 2.
                        if (line.toLowerCase().startsWith("range: bytes=")) from = Integer.parseInt(line.replaceAll("\\D*(\\d+)-.*", "$1"));
                    }
                    OutputStream response = client.getOutputStream();
                    // Always answers 206; for example, from 2 of a 5-byte body gives
                    // Content-Length 3 and Content-Range bytes 2-4/5.
                    response.write(("HTTP/1.1 206 Partial Content\r\nContent-Length: " + (body.length - from) + "\r\nContent-Range: bytes "
                            + from + "-" + (body.length - 1) + "/" + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
                    // While broken, the loop stops at from + 2 (capped at the body length), and
                    // the socket closes, so the client gets a body shorter than promised.
                    for (int i = from; i < (broken.get() ? Math.min(from + 2, body.length) : body.length); i++) {
                        response.write(body[i]);
                        Thread.sleep(pause);
                    }
                } catch (IOException | InterruptedException closed) {
                    // the test is over, or the client hung up
                }
            }
        }).start();
        return server;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Allows twenty seconds in total for the condition to hold.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            // Fails with a message once the deadline has passed, instead of hanging the run.
            assertTrue("the download never got there", System.currentTimeMillis() < end);
            // Idling on each pass lets callbacks that Aria posts to the main thread update the
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }
}
