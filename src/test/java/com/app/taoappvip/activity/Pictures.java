/*
 * Test helpers for screens that take a picture, need all-files storage access, or finish work on
 * another thread. The bitmap form of pick writes the picture to a temporary PNG and passes it to
 * the file form. The file form clicks the button, checks that the screen asked for
 * ACTION_GET_CONTENT, and answers with an OK result carrying the file's Uri. grantStorage sets up
 * Robolectric's environment, package and app-ops shadows. await polls a condition while draining
 * the main looper, so callbacks that worker threads post to it get to run.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Feeds a picture to a screen through its picker, grants all-files access, waits for worker threads. */
final class Pictures {
    private Pictures() {
    }

    /**
     * Gives an ARGB_8888 bitmap of one colour. For example, solid(4, 4, 0xFFFF0000) has 16 pixels,
     * all of that value, ready to hand to pick.
     */
    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Clicks the pick button and answers the content picker it opens with the picture as a file. */
    static void pick(Activity screen, View button, Bitmap picture) throws Exception {
        // The picture goes through a real file because the picker's answer carries only a file
        // Uri, which the screen then reads.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(screen, button, file);
    }

    static void pick(Activity screen, View button, File file) {
        button.performClick();
        // The started-for-result request is taken from the shadow's queue, so each pick must
        // follow exactly one click that started an activity for result.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The result is matched to the request by passing back the request's own Intent, so the
        // screen's result handler sees it as the answer to that request.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static void grantStorage(Activity activity) {
        // Registers an external storage directory and ties the app's uid to its package name.
        // MANAGE_EXTERNAL_STORAGE is then set to allowed for that uid and package pair.
        ShadowEnvironment.addExternalDir("storage");
        int uid = activity.getApplicationInfo().uid;
        shadowOf(activity.getPackageManager()).setPackagesForUid(uid, activity.getPackageName());
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 250 rounds of 20 ms, about five seconds, and stops early once done is true.
        // Each sleep gives the worker time, then the idle runs whatever it posted to the main
        // thread.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false after the last round. The final idle runs
        // work posted just as the condition became true.
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
