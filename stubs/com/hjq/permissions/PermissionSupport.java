// Stand-in for XXPermissions (com.github.getActivity:XXPermissions 18.x), which no registry here
// serves: only the members this app calls, written for this project (not the library's code).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Checks, settings screens and helpers shared by XXPermissions and its request fragment. */
final class PermissionSupport {

    private PermissionSupport() {
    }

    /** Whether the permission is granted on a settings screen rather than in the system dialog. */
    static boolean isSpecial(String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }
        // Only these two names count as special in this stub, so any other special permission
        // would go to the system dialog as a plain runtime permission. The library also treats
        // others, such as WRITE_SETTINGS and REQUEST_INSTALL_PACKAGES, as special and opens their
        // own settings screens.
        return false;
    }

    /** The runtime permissions that stand for the permission in the system dialog. */
    static List<String> runtimePermissions(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Collections.emptyList();
            }
            List<String> storage = new ArrayList<>();
            storage.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            storage.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return storage;
        }
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Collections.emptyList();
        }
        return Collections.singletonList(permission);
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        for (String runtime : runtimePermissions(permission)) {
            if (ContextCompat.checkSelfPermission(context, runtime) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the denied permission can no longer be asked for: the system shows no rationale for it
     * after the user refused it (special permissions can always be asked for again).
     */
    static boolean isDoNotAskAgain(Activity activity, String permission) {
        for (String runtime : runtimePermissions(permission)) {
            if (ContextCompat.checkSelfPermission(activity, runtime) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtime)) {
                return true;
            }
        }
        return false;
    }

    /** The settings screen for one special permission, or null for the others. */
    static Intent specialIntent(Context context, String permission) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        Intent intent = null;
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
        } else if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri);
            if (!canStart(context, intent)) {
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            }
        }
        return intent != null && canStart(context, intent) ? intent : null;
    }

    /** The screen for the first permission of the list not granted yet; the app's details page by default. */
    static Intent settingsIntent(Context context, List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!isGranted(context, permission)) {
                    Intent intent = specialIntent(context, permission);
                    if (intent != null) {
                        return intent;
                    }
                    break;
                }
            }
        }
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        return canStart(context, details) ? details : new Intent(Settings.ACTION_SETTINGS);
    }

    static boolean canStart(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
