package com.app.taoappvip.utils;

import android.app.Activity;
import android.os.Environment;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.function.Consumer;

/** Where the app keeps its files, and the storage permission that writing there needs. */
public final class AppConfig2 {
    private AppConfig2() {
    }

    /** Folder names under {@link #getRootPath()}. */
    public static final class PathConstants {
        public static final String DOWNLOAD_DIR = "Download";
        public static final String wallpaperPath = "Wallpaper";
        public static final String folderName = "Pictures";
    }

    /** The shared storage root, ending with a separator. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    /**
     * Runs the action at once when storage access is granted; otherwise shows the permission dialog,
     * which runs it once the user grants access, and returns false.
     */
    public static boolean ensureStorage(Activity activity, Consumer<Activity> action) {
        if (XXPermissions.isGranted(activity, Permission.MANAGE_EXTERNAL_STORAGE)) {
            action.accept(activity);
            return true;
        }
        activity.runOnUiThread(new UserIdentity(activity, new boolean[1], action));
        return false;
    }
}
