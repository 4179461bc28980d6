/*
 * Relays progress and the final result from the hide worker thread. Progress is posted to the UI
 * thread as a runnable. A result either posts a failure notice or is saved through a new
 * PictureHideCallback. Both activity fields hold the same instance.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;

import com.app.taoappvip.utils.DialogUtils;

/** Reports the hiding work of {@link PictureHideActivity} back to its screen. */
public final class PictureHideReporter {
    public static int initTrigger;
    public final PictureHideActivity owner;
    public final PictureHideActivity this$0;

    public PictureHideReporter(PictureHideActivity activity) {
        owner = activity;
        this$0 = activity;
    }

    public static String decodeString(String str) {
        return DialogUtils.decodeString(str);
    }

    /**
     * Called from the worker, so the update is posted to the UI thread.
     */
    void onProgress(float progress) {
        owner.runOnUiThread(new ProgressUpdateRunnable(this, progress));
    }

    /** A null result means the text did not fit in the picture. */
    void onDone(Bitmap result) {
        if (result == null) {
            owner.runOnUiThread(new HideToastRunnable(this, 0));
        } else {
            // Saving starts on the calling worker thread, not on the UI thread.
            new PictureHideCallback(owner).save(result);
        }
    }
}
