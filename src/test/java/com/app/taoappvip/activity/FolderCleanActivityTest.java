/*
 * Builds a small tree in external storage: an empty nested folder and a folder holding one file.
 * It then runs the folder cleaner and waits for it to finish by polling the button's enabled
 * state. It checks the count, the log and that both folders survive.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FolderCleanActivityTest {

    @Test
    public void cleaningRunsInTheBackgroundAndReportsWhatItRemoved() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File empty = new File(root, "a/empty");
        File full = new File(root, "b");
        // mkdirs and createNewFile return false if the path already exists, so this also proves a
        // fresh storage tree.
        assertTrue(empty.mkdirs() && full.mkdirs() && new File(full, "x.txt").createNewFile());

        FolderCleanActivity screen = Robolectric.buildActivity(FolderCleanActivity.class).setup().get();
        screen.binding.button1.performClick();
        // The button is disabled at once, before the background work ends.
        assertFalse(screen.binding.button1.isEnabled());
        // Up to 100 rounds of 20 ms, about two seconds, each idling the main looper so the
        // completion posted from the background thread can re-enable the button.
        for (int i = 0; i < 100 && !screen.binding.button1.isEnabled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.binding.button1.isEnabled());
        // The folder names it skips end in hidden strings, which are empty, so every path counts
        // as skipped: nothing is removed, the count says 0 and the log gets its closing line.
        assertEquals("0", screen.binding.now.getText().toString());
        // The log holds one row, the closing line.
        assertEquals(1, screen.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(empty.isDirectory() && new File(full, "x.txt").isFile());
    }
}
