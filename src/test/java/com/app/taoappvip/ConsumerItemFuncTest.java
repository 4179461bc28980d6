/*
 * Robolectric tests that run single tool actions on a real activity and check what they show or
 * start: dialog text, started intents and saved files. ShadowApiRequest intercepts requests, and
 * tests answer through its static callback. Results are posted to the main looper, so tests idle
 * it before asserting.
 */
package com.app.taoappvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.taoappvip.activity.VolumeActivity;
import com.app.taoappvip.utils.StorageUtils;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import network.ShadowApiRequest;

/**
 * The one-shot tool actions: named ones through the router as the tool list opens them, the others
 * (hidden names) through their Consumer field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class ConsumerItemFuncTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up activity.
     */
    private final Activity screen = Robolectric.buildActivity(VolumeActivity.class).setup().get();

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void textFetchShowsTheText() {
        new ActivityRouter().route(screen, "我在人间凑数的日子");
        // The shadow keeps the last request's callback; calling it delivers this body as the
        // answer.
        ShadowApiRequest.callback.onSuccess("{\"\":\"Day 10000 on earth\"}");
        // Runs what the callback posted to the main thread, including showing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Day 10000 on earth", message((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    @Test
    public void deviceInfoListsTheBuild() {
        // Called through the field directly, without the router.
        ConsumerItemFunc.consumerImpl3.accept(screen);
        shadowOf(Looper.getMainLooper()).idle();
        String info = message((AlertDialog) ShadowDialog.getLatestDialog());
        // The message goes to assertTrue so that a failure shows the whole text.
        assertTrue(info, info.contains(Build.MODEL) && info.contains(Build.VERSION.RELEASE));
    }

    @Test
    public void numberDialogOpensTheOutsideLink() {
        ConsumerItemFunc.consumerImpl7.accept(screen);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the field empty, the first click must leave an error on the input layout.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(((TextInputLayout) dialog.findViewById(R.id.text_input_layout)).isErrorEnabled());
        ((TextView) dialog.findViewById(R.id.text_input_edit_text)).setText("10001");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A valid number closes the dialog.
        assertTrue(!dialog.isShowing());
        // The link's action and the text around the number are hidden strings.
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals("10001", link.getDataString());
    }

    @Test
    public void qqOneWayFriendToolOpensItsPage() {
        new ActivityRouter().route(screen, "QQ单项好友管理");
        Intent page = shadowOf(screen).getNextStartedActivity();
        // The page address is a hidden string.
        assertEquals("", page.getDataString());
    }

    @Test
    public void systemAndLockScreenWallpapersAreSavedToStorage() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bitmap wallpaper = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.RED);
        // FLAG_SYSTEM sets the home screen wallpaper only.
        WallpaperManager.getInstance(activity).setBitmap(wallpaper, null, true, WallpaperManager.FLAG_SYSTEM);
        // All-files access is granted.
        ShadowEnvironment.addExternalDir("storage");
        // The uid is tied to this package so that the app-ops mode set next is found for it.
        int uid = activity.getApplicationInfo().uid;
        shadowOf(activity.getPackageManager()).setPackagesForUid(uid, activity.getPackageName());
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);

        ConsumerItemFunc.consumerImpl14.accept(activity);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        // Two entries: system first and lock screen second, as the checks below use them.
        assertEquals(2, items.getCount());
        items.setItemChecked(0, true);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The folder and file names are hidden strings around the wallpaper folder's name.
        File saved = new File(Environment.getExternalStorageDirectory(), StorageUtils.PathConstants.wallpaperPath);
        // Saving finishes asynchronously, so this polls up to 250 times at 20 ms, about five
        // seconds, idling the looper each time.
        for (int i = 0; i < 250 && !saved.isFile(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(saved.isFile());

        // the lock screen has no wallpaper of its own: it shows the system one, which is saved
        saved.delete();
        // The earlier file was deleted, so the second wait proves that a new one was written.
        ConsumerItemFunc.consumerImpl14.accept(activity);
        choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().setItemChecked(1, true);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 250 && !saved.isFile(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(saved.isFile());
    }

    @Test
    public void systemUiShortcutStartsItsComponent() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // No looper idling follows, so the start must happen inside accept.
        ConsumerItemFunc.consumerImpl12.accept(activity);
        // Package and class of the system UI tuner are hidden strings.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started.getComponent());
        assertTrue(started.getComponent().getPackageName().isEmpty());
    }
}
