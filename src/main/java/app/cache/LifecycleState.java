/*
 * Reads and clears the cached trace file, and reacts to activity resume and pause events, all
 * through the shared StatConfig.instance state. On resume the listener records the app context and
 * current activity, checks a deep-link scheme token, builds push-launch info, requests config and
 * script refreshes when they are stale, wraps the window callback with a tracking spy and starts
 * or stops tracking. On pause it clears the current activity, posts a stat task, restores the
 * original window callback and drops the tracker. Pause relies on the windowTracker that resume
 * installed.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;

import java.lang.ref.WeakReference;

import org.json.JSONArray;

public final class LifecycleState {

    /**
     * Volatile, so a write on one thread is visible to reads on other threads without locking.
     */
    public static volatile boolean ready;

    /**
     * Hands out the traces stored in "trace_circle.data" and then empties that file, so each
     * stored batch is returned once; the read and the reset both run under config.lock.
     */
    public static JSONArray loadCachedTraces() {
        StatConfig config = StatConfig.instance;
        synchronized (config.lock) {
            // With no context yet, storage is not touched and nothing is cleared.
            if (null == config.context) {
                return new JSONArray();
            }
            String data = FileStorage.readFile(config.context, "trace_circle.data");
            JSONArray arr = null;
            // Empty or malformed file content is ignored and an empty array is returned instead.
            try {
                if (!TextUtils.isEmpty(data)) {
                    arr = new JSONArray(data);
                }
            } catch (Exception e) {}
            if (arr == null) {
                arr = new JSONArray();
            }
            // Resets the in-memory cache and overwrites the file with "[]", the text of an empty
            // JSONArray.
            config.cachedTraces = new JSONArray();
            FileStorage.writeFile(config.context, "trace_circle.data", config.cachedTraces.toString());
            return arr;
        }
    }

    public static final class LifecycleListener implements ActivityMonitor.LifecycleCallback {

        @Override
        public final void onActivityResumed(Activity activity) {
            StatConfig config = StatConfig.instance;
            // With no app key configured, the whole callback does nothing.
            if (TextUtils.isEmpty(config.appKey)) {
                return;
            }
            config.context = activity.getApplicationContext();
            Intent resumeIntent = activity.getIntent();
            if (null != resumeIntent) {
                Uri uri = resumeIntent.getData();
                if (null != uri) {
                    String schemeName = uri.getScheme();
                    if (!TextUtils.isEmpty(schemeName)) {
                        String token;
                        String prevToken;
                        // If the query cannot be parsed, both values become empty, which fails the
                        // token check below.
                        try {
                            token = uri.getQueryParameter("token");
                            prevToken = uri.getQueryParameter("time");
                        } catch (Exception e) {
                            token = "";
                            prevToken = "";
                        }
                        // The scheme must be "mtj" plus the lowercased app key, e.g. key "AbC1"
                        // needs scheme "mtjabc1"; the comparison is case-sensitive against the
                        // lowercased key.
                        if (schemeName.startsWith("mtj") && schemeName.length() > 3) {
                            String tokenPrefix = schemeName.substring(3);
                            if (!TextUtils.isEmpty(tokenPrefix)
                                    && tokenPrefix.equals(config.appKey.toLowerCase())
                                    && !TextUtils.isEmpty(token)) {
                                config.schemeToken = token;
                                SharedPreferences prefs = activity.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0);
                                String stored = prefs.getString("scheme_time", "");
                                // The "time" value is stored as scheme_time, so reopening the same
                                // link does nothing more; only a new value triggers the session
                                // send.
                                if (!TextUtils.isEmpty(prevToken) && !prevToken.equals(stored)) {
                                    activity.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0)
                                            .edit().putString("scheme_time", prevToken).commit();
                                    // The session is sent, and message 1 is queued when the
                                    // network is up, only while isEnabled() is false.
                                    if (!config.isEnabled()) {
                                        config.sendSession(0, "");
                                        if (AppInfo.isNetworkAvailable(config.context)) {
                                            config.handler.sendMessage(config.handler.obtainMessage(1));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A previous activity still recorded here has its tracking stopped before it is
            // replaced.
            if (null != config.currentActivity) {
                config.stopTracking();
            }
            config.currentActivity = activity;
            FeatureFlags.getInstance();
            if (FeatureFlags.enabled) {
                Intent i = activity.getIntent();
                if (null != i) {
                    PushInfo pushInfo;
                    boolean fromPush = i.getBooleanExtra("Baidu_mtj_push_call", false);
                    String pushMsg = i.getStringExtra("Baidu_mtj_push_msg");
                    // On the first resume, push info is parked on the session as pendingPushInfo;
                    // later resumes post a SendTask instead. Both branches build the same
                    // PushInfo, with the message capped at 1024 characters.
                    if (config.firstResume) {
                        pushInfo = new PushInfo();
                        if (fromPush) {
                            pushInfo.pageId = ActivityUtils.getActivityName(activity);
                            if (TextUtils.isEmpty(pushMsg)) {
                                pushMsg = "";
                            }
                            pushInfo.message = pushMsg.length() > 1024 ? pushMsg.substring(0, 1024) : pushMsg;
                        }
                        String p = ActivityUtils.getActivityName(activity);
                        if (!TextUtils.isEmpty(p)) {
                            pushInfo.path = p;
                        }
                        SessionOwner.getInstance().session.pendingPushInfo = pushInfo;
                    } else {
                        pushInfo = new PushInfo();
                        if (fromPush) {
                            pushInfo.pageId = ActivityUtils.getActivityName(activity);
                            if (TextUtils.isEmpty(pushMsg)) {
                                pushMsg = "";
                            }
                            pushInfo.message = pushMsg.length() > 1024 ? pushMsg.substring(0, 1024) : pushMsg;
                        }
                        String p = ActivityUtils.getActivityName(activity);
                        if (!TextUtils.isEmpty(p)) {
                            pushInfo.path = p;
                        }
                        SessionOwner sessionOwner = SessionOwner.getInstance();
                        sessionOwner.initialize(config.context);
                        sessionOwner.coreHandler.post(new SendTask(sessionOwner, pushInfo));
                    }
                    // firstResume is cleared only when the feature flag is on and the activity has
                    // an intent.
                    config.firstResume = false;
                }
            }
            // Pending data is loaded at most once, and only when no pendingId is set yet.
            if (!config.pendingLoaded) {
                if (TextUtils.isEmpty(config.pendingId)) {
                    config.loadPending();
                }
                config.pendingLoaded = true;
            }
            if (!config.configChecked) {
                // A value of 0 means not yet loaded, so the last fetch time is read from
                // preferences.
                if (0 == config.configFetchTime) {
                    config.configFetchTime = config.context
                            .getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0)
                            .getLong("autotrace_config_fetch_time", 0L);
                }
                // 86400000 ms is 24 hours; message 23 is queued on every resume while the last
                // fetch is older than that and configChecked stays false.
                if (System.currentTimeMillis() - config.configFetchTime > 86400000L) {
                    config.workHandler.sendMessage(config.workHandler.obtainMessage(23));
                }
            }
            // The script file is read once. Message 22 is queued when the loaded script is empty
            // or the fetch interval has passed; if both stored values are 0, the age equals the
            // current time, so a fetch is always requested.
            if (!config.trackJsDisabled) {
                if (!config.jsLoaded) {
                    config.autoTrackerScript = FileStorage.readFile(config.context, "mtj_autoTracker.js");
                    config.jsLoaded = true;
                }
                if (0 == config.trackJsFetchTime) {
                    config.trackJsFetchTime = PrefsHelper.instance
                            .getPrefs(config.context).getLong("autotrace_track_js_fetch_time", 0L);
                    config.trackJsFetchInterval = PrefsHelper.instance
                            .getPrefs(config.context).getLong("autotrace_track_js_fetch_interval", 0L);
                }
                long interval = config.trackJsFetchInterval;
                if ((config.jsLoaded && TextUtils.isEmpty(config.autoTrackerScript))
                        || System.currentTimeMillis() - config.trackJsFetchTime > interval) {
                    config.workHandler.sendMessage(config.workHandler.obtainMessage(22));
                }
            }
            if (!DeviceIdProvider.getInstance().initialized) {
                SessionOwner.getInstance().startPageView(activity, true);
            }
            StatConfig.ConfigCallback configCallback = config.configCallback;
            // A fresh tracker replaces any previous one on each resume, and its handler runs on
            // the main thread.
            WindowTracker tracker = new WindowTracker();
            tracker.handler = new WindowHandler(tracker, Looper.getMainLooper());
            tracker.configCallback = configCallback;
            config.windowTracker = tracker;
            tracker.activity = activity;
            Window win = activity.getWindow();
            if (null != win) {
                Window.Callback origCb = win.getCallback();
                // The spy is installed only when the window already has a callback, which the
                // wrapper keeps and delegates to.
                if (null != origCb) {
                    WindowListener spy = new WindowListener(tracker);
                    win.setCallback(new WindowCallbackWrapper(origCb, spy));
                }
            }
            // Tracking runs only when both the config is enabled and tracking is on; otherwise it
            // is stopped.
            if (config.isEnabled() && config.trackingEnabled) {
                config.startTracking();
            } else {
                config.stopTracking();
            }
            config.activityMonitor.onResume(activity, config.sendFlag, true);
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            StatConfig config = StatConfig.instance;
            if (TextUtils.isEmpty(config.appKey)) {
                return;
            }
            config.currentActivity = null;
            // The task holds the activity only through a WeakReference, so the queued task does
            // not by itself keep the activity reachable.
            if (!DeviceIdProvider.getInstance().initialized) {
                SessionOwner sessionOwner = SessionOwner.getInstance();
                if (null != activity) {
                    Context appContext = activity.getApplicationContext();
                    if (null != appContext) {
                        sessionOwner.initialize(appContext);
                        WeakReference<Activity> activityRef = new WeakReference<>(activity);
                        sessionOwner.coreHandler.post(new StatPostTask(sessionOwner, activityRef, true, appContext));
                    }
                }
            }
            if (null != config.windowTracker) {
                if (null != config.windowTracker.activity) {
                    Window win = config.windowTracker.activity.getWindow();
                    if (null != win) {
                        // unwrap our wrappers to restore the original window callback
                        Window.Callback cb = win.getCallback();
                        // The loop strips any number of stacked wrappers, such as from two resumes
                        // without a pause, and restores the innermost callback.
                        while (cb instanceof WindowCallbackWrapper) {
                            cb = ((WindowCallbackWrapper) cb).wrapped;
                        }
                        win.setCallback(cb);
                    }
                }
                // Clearing both references ends window tracking until the next resume creates a
                // new tracker.
                config.windowTracker.activity = null;
                config.windowTracker = null;
            }
            config.activityMonitor.onPause(activity, true);
        }

        /**
         * Stop events need no handling here.
         */
        @Override
        public final void onActivityStopped() {
        }
    }
}
