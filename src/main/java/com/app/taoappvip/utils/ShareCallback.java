/*
 * Writes a bitmap to storage as a PNG and records where it went; as a Consumer<Activity> it fits
 * the action parameter of StorageUtils.ensureStorage.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Saves the bitmap as a PNG file in a folder under the storage root and keeps the file's path. */
public final class ShareCallback implements Consumer<Activity> {
    public final Bitmap bitmap;
    public final String folder;
    public final String fileName;
    /**
     * Set only after the PNG is written; on an IOException it keeps its previous value.
     */
    public final AtomicReference<String> savedPath;

    public ShareCallback(Bitmap bitmap, String folder, String fileName, AtomicReference<String> savedPath) {
        this.bitmap = bitmap;
        this.folder = folder;
        this.fileName = fileName;
        this.savedPath = savedPath;
    }

    @Override
    public void accept(Activity activity) {
        // getRootPath ends with a separator, so folder is appended directly, as in root +
        // "Picture", then fileName inside it.
        File file = new File(StorageUtils.getRootPath() + folder, fileName);
        // Creates any missing folders; an existing file with the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            savedPath.set(file.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
