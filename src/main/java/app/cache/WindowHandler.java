/*
 * Main-thread handler that turns any message on WindowTracker's handler into one onWindowChanged
 * call for the tracked activity.
 */
package app.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Tells the tracker's callback, on the main thread, that its window changed. */
public final class WindowHandler extends Handler {
    private final WindowTracker tracker;

    public WindowHandler(WindowTracker tracker, Looper looper) {
        super(looper);
        this.tracker = tracker;
    }

    @Override
    public void handleMessage(Message msg) {
        // The message's what is ignored; nothing happens until both the callback and the activity
        // are set.
        if (tracker.configCallback != null && tracker.activity != null) {
            tracker.configCallback.onWindowChanged(tracker.activity);
        }
    }
}
