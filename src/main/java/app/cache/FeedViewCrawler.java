/*
 * Keeps page-switch state for the automatic tracking. onPause remembers the leaving activity's
 * class name and the time. onResume posts an ActivityStateTask to the main thread with a weak
 * reference to the new activity and the current time, so the check runs after the lifecycle
 * callback has returned.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Follows page changes for the automatic tracking: pageUrl is the tracked page, and
 * ActivityStateTask turns enabled on when the user comes back from it within 5 seconds.
 */
public final class FeedViewCrawler {
    public boolean enabled;
    public boolean strict;
    public WeakReference<Activity> lastReferencedActivity;
    public String pageUrl;
    public String previousActivityName;
    public Context sessionContext;
    /** When the previous activity was left. */
    public long startTime;
    public long timestamp;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void onResume(Activity activity, boolean trackingOn, boolean auto) {
        // The trackingOn and auto arguments are not read here.
        handler.post(new ActivityStateTask(this, new WeakReference<>(activity), System.currentTimeMillis()));
    }

    public void onPause(Activity activity, boolean auto) {
        previousActivityName = ActivityUtils.getActivityName(activity);
        startTime = System.currentTimeMillis();
    }
}
