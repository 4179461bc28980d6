/*
 * Drives the statistics code end to end under Robolectric. Each test clears the static singletons,
 * lets an Activity subclass make the same calls a real screen makes, drains the main looper and
 * the background looper, then reads the cache files as JSON. A session holds its pages in p, each
 * page with a name n, plus fields s and e; finished sessions collect in the stat cache's pr; and
 * an upload report carries a header he. Files survive while singletons are cleared, so a reset in
 * the middle of a test models a process restart.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.io.File;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Page views and sessions, reported the way BaseActivity's onResume/onPause report them. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /** Stands in for a screen: the statistics lines of BaseActivity.onResume/onPause. */
    public static class Screen extends Activity {
        @Override
        protected void onResume() {
            // The check and startPageView run under the same class lock that the pause path takes,
            // so starting a page and reporting one never interleave.
            synchronized (ActivityTracker.class) {
                if (!DeviceIdProvider.getInstance().initialized
                        && ActivityTracker.isEnabled("") && !ActivityTracker.isExcluded(this)) {
                    SessionOwner.getInstance().startPageView(this, false);
                }
            }
            ActivityTracker.recordEvent(this, "Screen");
            super.onResume();
        }

        @Override
        protected void onPause() {
            synchronized (ActivityTracker.class) {
                // The screen is put to sleep in its own locked block before the page report, so
                // reportPage runs after the sleep has been recorded.
                ActivityTracker.gotoSleep(this);
            }
            synchronized (ActivityTracker.class) {
                if (!DeviceIdProvider.getInstance().initialized && !ActivityTracker.isExcluded(this)) {
                    SessionOwner.getInstance().reportPage(this, "Screen", false);
                }
            }
            super.onPause();
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();

    /** A new process: the SDK's singletons start empty. */
    @Before
    public void restartSdk() {
        // Nulling the singletons and clearing the registered flags returns the code to its
        // first-launch state. Files on disk are left alone, which the restart test depends on.
        SessionOwner.instance = null;
        DeviceIdProvider.instance = null;
        StatCache.instance = new StatCache();
        StatCache.header = new JSONObject();
        ReceiverRegistry.registered = false;
        ActivityMonitor.instance.registered = false;
    }

    private void visitScreen() {
        // setup() runs create, start and resume, so one visit is a full resume, pause and stop.
        // The main looper is drained first, then the core handler's looper, so work queued on
        // either has written its files before a test reads them.
        Robolectric.buildActivity(Screen.class).setup().pause().stop();
        ShadowLooper.idleMainLooper();
        shadowOf(SessionOwner.getInstance().coreHandler.getLooper()).idle();
    }

    private JSONObject file(String name) throws Exception {
        String text = FileStorage.readFile(app, app.getPackageName() + name);
        // A file that reads as empty text is treated as an object with no keys, so has() checks
        // work before anything has been written.
        return new JSONObject(text.isEmpty() ? "{}" : text);
    }

    private static void assertPages(JSONObject session, int count) throws Exception {
        JSONArray pages = session.getJSONArray("p");
        assertEquals(count, pages.length());
        // One visit produces two pages: the first named after the activity class, the second named
        // with the label the screen reports.
        assertEquals(Screen.class.getName(), pages.getJSONObject(0).getString("n"));
        assertEquals("Screen", pages.getJSONObject(1).getString("n"));
        // e may equal s, so a visit that takes no clock time still passes.
        assertTrue(session.getLong("s") > 0 && session.getLong("e") >= session.getLong("s"));
    }

    @Test
    public void screenVisitIsRecordedInTheSessionFile() throws Exception {
        visitScreen();
        JSONObject session = file(CacheFileNames.lastSessionFile);
        assertPages(session, 2);
        assertTrue(session.getJSONArray("p").getJSONObject(0).getLong("d") >= 0);
    }

    @Test
    public void aPauseLongerThanTheTimeoutStartsANewSession() throws Exception {
        visitScreen();
        visitScreen();
        // Two visits in a row stay in one open session, so pr has not been created yet.
        assertFalse(file(CacheFileNames.statCacheFile).has("pr"));
        // Taking 60000 off the open session's id ages it. As the test's name says, the third visit
        // then finds the gap longer than the timeout and closes the session.
        SessionOwner.getInstance().session.sessionId -= 60000;
        visitScreen();
        JSONArray finished = file(CacheFileNames.statCacheFile).getJSONArray("pr");
        assertEquals(1, finished.length());
        // The closed session holds both earlier visits at two pages each, and the session file now
        // holds only the third visit's two pages.
        assertPages(finished.getJSONObject(0), 4);
        assertPages(file(CacheFileNames.lastSessionFile), 2);
    }

    @Test
    public void theUnsentSessionSurvivesARestart() throws Exception {
        visitScreen();
        // The singletons are cleared while the session file stays on disk. The next visit finds
        // the unsent session there and moves it into pr.
        restartSdk();
        visitScreen();
        assertPages(file(CacheFileNames.statCacheFile).getJSONArray("pr").getJSONObject(0), 2);
    }

    @Test
    public void aFailedUploadKeepsTheReport() throws Exception {
        // Writing meta-data into the package manager's stored PackageInfo gives the app a
        // statistics key. The report header carries that key as k.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("BaiduMobAd_STAT_ID", "key");
        visitScreen();
        SessionOwner.getInstance().session.sessionId -= 60000;
        visitScreen();
        // Six seconds of data-handler time lets the scheduled send run to its end. sendScheduled
        // being false then shows no further send is pending.
        shadowOf(SessionOwner.getInstance().dataHandler.getLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(SessionOwner.getInstance().sendScheduled);

        int reports = 0;
        // Reports are files in the files directory whose names start with the send prefix. Adding
        // up their pr lengths counts the sessions held for upload, however the send split them.
        for (File f : app.getFilesDir().listFiles()) {
            if (f.getName().startsWith(CacheFileNames.sendDataPrefix)) {
                JSONObject report = new JSONObject(FileStorage.readFile(app, f.getName()));
                assertEquals("key", report.getJSONObject("he").getString("k"));
                reports += report.getJSONArray("pr").length();
            }
        }
        assertEquals(1, reports);
        // Once the closed session moved into a report, the stat cache's pr is empty, so the
        // session is kept exactly once.
        assertEquals(0, file(CacheFileNames.statCacheFile).getJSONArray("pr").length());
    }
}
