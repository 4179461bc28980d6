/*
 * Shares the system Resources object, which holds framework resources only, not the app's own.
 */
package com.app.taoappvip.utils;

import android.content.res.Resources;

public final class SystemResources {

    public static final Resources systemResources = Resources.getSystem();
}
