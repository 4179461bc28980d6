// Stand-in for XXPermissions (com.github.getActivity:XXPermissions 18.x), which no registry here
// serves: only the members this app calls, written for this project (not the library's code).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks and requests permissions: {@code XXPermissions.with(activity).permission(..).request(cb)}.
 * Normal runtime permissions are asked for with the system dialog; SYSTEM_ALERT_WINDOW and
 * MANAGE_EXTERNAL_STORAGE open their settings screen, and are checked again on return.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(permissions == null ? null : Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    /**
     * Reports at once through onGranted(list, true) when everything is already granted; otherwise
     * asks through the context's activity (which must be a FragmentActivity) and reports later.
     */
    public void request(OnPermissionCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("no permission to request");
        }
        // No check is made that the requested permissions are declared in the manifest. The
        // library checks the manifest here and, in debug builds, throws for a permission that is
        // not registered.
        List<String> requested = new ArrayList<>(permissions);
        if (isGranted(context, requested)) {
            callback.onGranted(requested, true);
            return;
        }
        Activity activity = PermissionSupport.findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException(
                    "requesting permissions needs a FragmentActivity context, got " + context);
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PermissionRequestFragment.start((FragmentActivity) activity, requested, callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, permissions == null ? null : Arrays.asList(permissions));
    }

    /** True when every permission of the list is granted (and the list is not empty). */
    public static boolean isGranted(Context context, List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (!PermissionSupport.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the screen where the user can grant the first not yet granted permission: the overlay
     * or all-files-access settings for the special ones, else the app's details page.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        startPermissionActivity((Context) activity, permissions);
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = PermissionSupport.settingsIntent(context, permissions);
        if (PermissionSupport.findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
