/*
 * The single instance is created when the class loads and starts one background HandlerThread; its
 * looper runs posted tasks in order, one at a time.
 */
package app.cache;

import android.os.Handler;
import android.os.HandlerThread;

/** The thread on which PathConfigTask refreshes the access point list after a launch. */
public final class PathConfig {
    public static final PathConfig instance = new PathConfig();
    public final Handler handler;

    private PathConfig() {
        HandlerThread thread = new HandlerThread("StatApInfo");
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
