/*
 * Relays a finished media scan back to the screen that saved the file, passing it the saved path,
 * the scanned path and the content Uri.
 */
package com.app.taoappvip.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.taoappvip.base.BaseActivity;

/**
 * Scan callback shared by two screens; kind 0 routes to PictureSketchActivity and every other kind
 * to PlacardActivity, so activity must match the kind.
 */
public final class SketchPlacardScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Chooses the cast in onScanCompleted; if it does not match the activity's class, the callback
     * fails with ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;
    /**
     * Holds the path the caller saved, kept apart from the path the scanner reports.
     */
    public final String path;

    public SketchPlacardScanListener(BaseActivity activity, String path, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {
            case 0:
                // Passes both the path given at construction and the path reported by the scanner.
                ((PictureSketchActivity) this.activity).onSketchSaved(this.path, path, uri);
                return;
            default:
                ((PlacardActivity) this.activity).notifySaved(this.path, path, uri);
                return;
        }
    }
}
