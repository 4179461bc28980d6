// Stand-in for the Baidu Mobile Stats SDK's com.baidu.mobstat.NativeCrashHandler (vendor jar, no
// Maven coordinates), written for this project (not the SDK's code): only the member this app calls.
// The SDK installs a native (NDK) crash catcher here; this stand-in has no native code, so it only
// records, once per process, that native crash handling was initialized for the application.
package com.baidu.mobstat;

import android.content.Context;

public final class NativeCrashHandler {

    private static volatile Context appContext;

    private NativeCrashHandler() {
    }

    /** Initializes native crash handling for the application of the context; later calls do nothing. */
    public static void init(Context context) {
        if (context == null || appContext != null) {
            return;
        }
        synchronized (NativeCrashHandler.class) {
            if (appContext == null) {
                Context app = context.getApplicationContext();
                appContext = app != null ? app : context;
            }
        }
    }
}
