/*
 * Fans the Application's activity lifecycle out to a list of SDK receivers. Callbacks is the
 * object handed to the Application. For resume, pause and stop it walks the monitor's receivers in
 * the order they were added and calls each one; the other four lifecycle events are ignored.
 * Receivers join one at a time through addReceiver and leave only all together through reset. The
 * shared instance and its callbacks and registered fields are set by callers; nothing in this
 * class registers anything.
 */
package app.cache;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the application's activity lifecycle on to the SDK's receivers.
 */
public final class ActivityMonitor {

    public interface LifecycleCallback {
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped();
    }

    public static final ActivityMonitor instance = new ActivityMonitor();

    /**
     * Copy-on-write lets a dispatch loop run while another thread adds receivers or resets the
     * list: each loop walks a snapshot, so a receiver added during a dispatch is first called on
     * the next event.
     */
    private final CopyOnWriteArrayList<LifecycleCallback> receivers = new CopyOnWriteArrayList<>();
    public Application.ActivityLifecycleCallbacks callbacks;
    public boolean registered;

    public void reset() {
        receivers.clear();
    }

    public void addReceiver(LifecycleCallback receiver) {
        // Dropping null here means the dispatch loops never meet a null receiver.
        if (receiver != null) {
            receivers.add(receiver);
        }
    }

    /** Registered on the Application; forwards resume, pause and stop to every receiver. */
    public static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        private final ActivityMonitor monitor;

        public Callbacks(ActivityMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (LifecycleCallback r : monitor.receivers) {
                r.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (LifecycleCallback r : monitor.receivers) {
                r.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (LifecycleCallback r : monitor.receivers) {
                r.onActivityStopped();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
