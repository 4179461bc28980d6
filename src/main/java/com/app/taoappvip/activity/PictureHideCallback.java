/*
 * Takes the bitmap produced by the hide work, saves it as a PNG and asks the media scanner to
 * index the file. The bitmap waits in a field between save and onSaved, where it replaces the
 * host's current picture and the saved path is toasted. A failed save only dismisses the dialog on
 * the UI thread.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;

/** Saves the picture that holds the hidden text and tells the media store about the file. */
public final class PictureHideCallback {
    public final PictureHideActivity host;
    /**
     * Result waiting for the scan to complete; onSaved reads it.
     */
    Bitmap bitmap;

    public PictureHideCallback(PictureHideActivity host) {
        this.host = host;
    }

    public static String decryptString(String str) {
        return DialogUtils.decodeString(str);
    }

    /**
     * Called from the hide worker thread, so the PNG is written off the UI thread.
     */
    void save(Bitmap result) {
        bitmap = result;
        String path = DialogUtils.shareBitmap(host, result, StorageUtils.PathConstants.IMAGE_DIR, "hide_" + System.currentTimeMillis() + ".png");
        if (path == null) {
            host.runOnUiThread(DialogUtils::dismissDialog);
        } else {
            // A null MIME type lets the scanner infer the type from the file name.
            MediaScannerConnection.scanFile(host.context, new String[]{path}, null, new MediaScanListener(this, path));
        }
    }

    void onSaved(String path) {
        host.bitmap = bitmap;
        host.binding.img.setImageBitmap(bitmap);
        Toast.makeText(host.context, path, Toast.LENGTH_SHORT).show();
    }
}
