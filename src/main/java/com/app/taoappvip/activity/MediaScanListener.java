/*
 * Finishes saving an image once the media scanner has processed the file. It broadcasts an intent
 * carrying the scanned Uri, dismisses the shared progress dialog and reports the saved path back
 * to the PictureHideCallback.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.taoappvip.utils.DialogUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PictureHideCallback owner;
    public final String path;

    public MediaScanListener(PictureHideCallback pictureHideCallback, String str) {
        owner = pictureHideCallback;
        path = str;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        PictureHideCallback pictureHideCallback =
                owner;
        pictureHideCallback.getClass();
        Intent intent = new Intent(PictureHideCallback.decryptString("7107021e150e05424f0f1219031252470a1f150e09486b000905001604180a0708031f0504180a071911070d01"));
        intent.setData(uri);
        PictureHideActivity pictureHideActivity = pictureHideCallback.host;
        pictureHideActivity.context.sendBroadcast(intent);
        DialogUtils.dismissDialog();
        // onSaved is posted to the UI thread. It receives the path given at construction, not the
        // path the scanner passes in.
        pictureHideActivity.runOnUiThread(() -> pictureHideCallback.onSaved(path));
    }
}
