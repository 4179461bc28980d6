/*
 * Static entry points that turn a page's resume and pause into work for SessionOwner. recordEvent
 * hands a resume straight to SessionOwner.onResume, while gotoSleep initializes the owner and
 * posts a StatPostTask to its core thread. Both are synchronized on the class and return early for
 * a null context or when DeviceIdProvider's initialized flag is set.
 */
package app.cache;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * The statistics entry points that pages call from onResume/onPause. BaseActivity and BaseFragment
 * hold this class's lock around their calls.
 */
public final class ActivityTracker {

    /** Whether statistics are switched on; api names the calling entry point. */
    public static boolean isEnabled(String api) {
        // The api argument is not read, so the answer is the same for every entry point and comes
        // from StatConfig.enabled alone.
        return StatConfig.enabled;
    }

    /** A page without a context is left out of the statistics. */
    public static boolean isExcluded(Context context) {
        return context == null;
    }

    /** Starts a page view of the named page (a screen or a fragment). */
    public static synchronized void recordEvent(Context context, String pageName) {
        if (isExcluded(context) || TextUtils.isEmpty(pageName) || DeviceIdProvider.getInstance().initialized) {
            return;
        }
        SessionOwner.getInstance().onResume(context, pageName);
    }

    /** Ends the page view of the activity that SessionOwner.startPageView(activity, false) started. */
    public static synchronized void gotoSleep(Activity activity) {
        if (isExcluded(activity) || DeviceIdProvider.getInstance().initialized) {
            return;
        }
        Context appContext = activity.getApplicationContext();
        SessionOwner owner = SessionOwner.getInstance();
        owner.initialize(appContext);
        // The activity travels as a weak reference so a queued task does not keep it alive, and
        // the application context is passed alongside for work after it is gone.
        owner.coreHandler.post(new StatPostTask(owner, new WeakReference<>(activity), false, appContext));
    }
}
