/*
 * Holds the handler, callback and activity that WindowHandler and WindowListener share for window
 * tracking.
 */
package app.cache;

import android.app.Activity;
import android.os.Handler;

/** Watches the window of the resumed activity for the automatic tracking. */
public final class WindowTracker {
    public Handler handler;
    public StatConfig.ConfigCallback configCallback;
    public Activity activity;
}
