/*
 * Storage helpers: the root path that other code builds file names on, turning picked Uris into
 * file paths, decoding image files, and a gate that runs an action only once all-files access is
 * granted.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Environment;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.function.Consumer;

/** Where the app keeps its files, and the storage permission that writing there needs. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** A storage folder by its directory name. */
    public static final class Folder {
        public String dirName;
    }

    /** Folder names under {@link #getRootPath()}. */
    public static final class PathConstants {
        public static final String DOWNLOAD_DIR = "Download";
        public static final String wallpaperPath = "Wallpaper";
        public static final String IMAGE_DIR = "Picture";
        /**
         * IMAGE_DIR and folderName differ by one letter and name different folders.
         */
        public static final String folderName = "Pictures";
    }

    /** The shared storage root, ending with a separator. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    /** The file behind a picked file: or content: Uri, or null when the provider names none. */
    public static String getFilePath(Context context, Uri uri) {
        // A file: Uri already carries the path; only other schemes go to the content resolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks only for the DATA column; a null or empty cursor yields null, and the cursor is
        // closed either way.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The image file at path, or null when it cannot be read. */
    public static Bitmap toBitmap(String path) {
        // Decodes the image at full size, with no downsampling.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Runs the action at once when storage access is granted; otherwise shows the permission dialog,
     * which runs it once the user grants access, and returns false.
     */
    public static boolean ensureStorage(Activity activity, Consumer<Activity> action) {
        if (XXPermissions.isGranted(activity, Permission.MANAGE_EXTERNAL_STORAGE)) {
            // When access is already granted, the action runs at once on the caller's thread.
            action.accept(activity);
            return true;
        }
        // Returns false before the user answers, so callers must not assume the action has run.
        activity.runOnUiThread(new UserIdentity(activity, new boolean[1], action));
        return false;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static void createDir(String path) {
        // Also creates any missing parents; the result of mkdirs is ignored, so a failure goes
        // unreported.
        new File(path).mkdirs();
    }

    /** As getFilePath, falling back to the Uri's own path when the media store names no file. */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = getFilePath(context, uri);
        // For a content: Uri the fallback is the Uri's path part, which need not be a real file.
        return path != null ? path : uri.getPath();
    }
}
