/*
 * An uncaught-exception handler that logs each error under the StatSDK tag. It then forwards the
 * error to the handler saved before it, so the app's usual crash behaviour still happens.
 */
package app.cache;

import android.content.Context;
import android.util.Log;

/**
 * Crash capture, installed by SessionOwner when the manifest asks for it: errors are logged and
 * then passed on to the handler that was there before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler instance = new CrashHandler();
    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public boolean started;

    /** Logs an error the SDK caught and carried on from. */
    public static void report(Throwable error) {
        Log.w("StatSDK", error);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        report(error);
        // When no earlier handler was saved, the error is only logged and nothing else handles it.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, error);
        }
    }
}
