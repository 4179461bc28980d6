/*
 * Process-wide holder of tracking state, reached through the single instance. Reads and writes of
 * the page trail go through lock: loadPending swaps in the saved trail, and save writes it to
 * trace_circle.data. Both handlers run on the main looper, so every message they post is handled
 * on the UI thread. startTracking and stopTracking drive window-change callbacks through
 * windowTracker's handler, which WindowListener also feeds.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

/**
 * State of the automatic page tracking and of the visual-tracking ("circle") link, which
 * LifecycleState.LifecycleListener drives. It runs only once appKey is set (see
 * SessionOwner.initialize). The link's server jobs (messages on handler and workHandler) have no
 * handler in these sources.
 */
public final class StatConfig {

    public interface ConfigCallback {
        void onWindowChanged(Activity activity);
    }

    public static final StatConfig instance = new StatConfig();
    /** Whether page views are recorded at all. */
    public static boolean enabled = true;

    /**
     * Guards cachedTraces, so the array is never swapped while save is writing it out.
     */
    public final Object lock = new Object();
    public Context context;
    /** The page trail; SessionOwner fills in each entry's next page. */
    public JSONArray cachedTraces = new JSONArray();
    public String appKey;
    public String schemeToken;
    public String pendingId;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler workHandler = new Handler(Looper.getMainLooper());
    public Activity currentActivity;
    public boolean firstResume = true;
    public boolean pendingLoaded;
    public boolean configChecked;
    public long configFetchTime;
    public boolean trackJsDisabled;
    public boolean jsLoaded;
    public String autoTrackerScript;
    public long trackJsFetchTime;
    public long trackJsFetchInterval;
    public ConfigCallback configCallback;
    public WindowTracker windowTracker;
    public boolean trackingEnabled;
    public boolean sendFlag;
    /** Set while the visual-tracking link is up. */
    public volatile boolean connected;
    public final FeedViewCrawler activityMonitor = new FeedViewCrawler();

    public static StatConfig getInstance() {
        return instance;
    }

    /**
     * Reports the connected flag of the visual-tracking link, not the static enabled flag.
     */
    public boolean isEnabled() {
        return connected;
    }

    /**
     * Queues a message on the main-thread handler, with type as its what and content as its obj.
     */
    public void sendSession(int type, String content) {
        handler.sendMessage(handler.obtainMessage(type, content));
    }

    /**
     * Message 0 makes WindowHandler call the callback for the tracked activity; nothing happens
     * while windowTracker is null.
     */
    public void startTracking() {
        if (windowTracker != null) {
            windowTracker.handler.sendEmptyMessage(0);
        }
    }

    /**
     * Drops every pending message, including a delayed one that WindowListener queued, so no
     * window callback fires after this.
     */
    public void stopTracking() {
        if (windowTracker != null) {
            windowTracker.handler.removeCallbacksAndMessages(null);
        }
    }

    /** Takes the trail saved by an earlier run back into memory. */
    public void loadPending() {
        // The file is read outside the lock; only the swap is guarded.
        JSONArray saved = LifecycleState.loadCachedTraces();
        synchronized (lock) {
            cachedTraces = saved;
        }
    }

    public void save(Context context) {
        synchronized (lock) {
            FileStorage.writeFile(context, "trace_circle.data", cachedTraces.toString());
        }
    }
}
