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
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.taoappvip.utils.AppConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ConsumerItemFuncTest {

    @Test
    public void systemWallpaperIsSavedToStorage() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bitmap wallpaper = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.RED);
        WallpaperManager.getInstance(activity).setBitmap(wallpaper, null, true, WallpaperManager.FLAG_SYSTEM);
        // All-files access is granted.
        ShadowEnvironment.addExternalDir("storage");
        int uid = activity.getApplicationInfo().uid;
        shadowOf(activity.getPackageManager()).setPackagesForUid(uid, activity.getPackageName());
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);

        ConsumerItemFunc.consumerImpl14.accept(activity);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        assertEquals(2, items.getCount());
        items.setItemChecked(0, true);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The folder and file names are hidden strings around the wallpaper folder's name.
        File saved = new File(Environment.getExternalStorageDirectory(), AppConfig2.PathConstants.wallpaperPath);
        for (int i = 0; i < 250 && !saved.isFile(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(saved.isFile());
    }

    @Test
    public void systemUiShortcutStartsItsComponent() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConsumerItemFunc.consumerImpl12.accept(activity);
        // Package and class of the system UI tuner are hidden strings.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started.getComponent());
        assertTrue(started.getComponent().getPackageName().isEmpty());
    }
}
