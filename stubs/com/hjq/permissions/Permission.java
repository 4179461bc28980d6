// Stand-in for XXPermissions (com.github.getActivity:XXPermissions 18.x), which no registry here
// serves: only the members this app calls, written for this project (not the library's code).
package com.hjq.permissions;

/** Permission names the app requests. The first two are "special": granted on a settings screen. */
public final class Permission {

    private Permission() {
    }

    /** All-files access (Android 11+); on older versions it stands for the two storage permissions. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    /** Drawing over other apps (Android 6+; granted before that). */
    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";

    public static final String CAMERA = "android.permission.CAMERA";

    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
}
