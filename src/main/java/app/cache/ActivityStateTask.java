/*
 * Writes the state of a captured activity onto the shared FeedViewCrawler session and decides
 * whether the session stays enabled. If the activity is still alive, run stores its application
 * context, a new weak reference to it and this task's start time, then checks whether the activity
 * name has changed. On a change it clears enabled, and sets it again only after a quick move away
 * from the page named by pageUrl.
 */
package app.cache;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class ActivityStateTask implements Runnable {
    public final WeakReference<Activity> activityRef;
    public final FeedViewCrawler session;
    public final long startTime;

    public ActivityStateTask(FeedViewCrawler session, WeakReference<Activity> activityRef, long startTime) {
        this.session = session;
        this.activityRef = activityRef;
        this.startTime = startTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean isActivityTransition;
        String pageViewUrl;
        // This is set before the null check, so strict is turned on even when the activity has
        // already been collected.
        this.session.strict = true;
        Activity currentActivity = this.activityRef.get();
        if (currentActivity == null) {
            return;
        }
        this.session.sessionContext = currentActivity.getApplicationContext();
        this.session.lastReferencedActivity = new WeakReference<>(currentActivity);
        this.session.timestamp = this.startTime;
        String newActivityName = ActivityUtils.getActivityName(currentActivity);
        String previousActivityName = this.session.previousActivityName;
        // An empty name never counts as a transition, so the enabled flag is left unchanged.
        if (TextUtils.isEmpty(newActivityName)) {
            isActivityTransition = false;
        } else {
            isActivityTransition = !newActivityName.equals(previousActivityName);
        }
        if (!isActivityTransition) {
            return;
        }
        this.session.enabled = false;
        String pageUrl = this.session.pageUrl;
        String previousActivityName2 = this.session.previousActivityName;
        long sessionStart = this.session.startTime;
        // sessionTime is this task's startTime, written to the session above. For example, a
        // session start of 1000 and a task start of 3000 give 2000 ms, which is inside the window.
        long sessionTime = this.session.timestamp;
        // Re-enable only when leaving the tracked page for another one within 5 seconds
        if (TextUtils.isEmpty(newActivityName) || TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(previousActivityName2)) {
            pageViewUrl = "";
        } else if (newActivityName.equals(pageUrl)) {
            pageViewUrl = "";
        } else if (!pageUrl.equals(previousActivityName2) || sessionTime - sessionStart <= 0 || sessionTime - sessionStart >= 5000) {
            pageViewUrl = "";
        } else {
            pageViewUrl = pageUrl;
        }
        if (TextUtils.isEmpty(pageViewUrl)) {
            return;
        }
        this.session.enabled = true;
    }
}
