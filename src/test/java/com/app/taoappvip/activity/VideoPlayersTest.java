package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StorageUtils;

import java.io.File;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {

    @Test
    public void playerHandsTheAddressAndTitleToTheVideoView() {
        // Every extra key is a hidden string (""), so address and title are read from one extra.
        Intent intent = new Intent().putExtra("", "https://example.org/live.m3u8");
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals("https://example.org/live.m3u8", ReflectionHelpers.getField(screen.binding.videoView, "mUrl"));
        // Full screen moves the player and its controls onto the window's decor view.
        View decor = screen.getWindow().getDecorView();
        TextView title = decor.findViewById(xyz.doikki.videocontroller.R.id.title);
        assertEquals("https://example.org/live.m3u8", title.getText().toString());
        decor.findViewById(xyz.doikki.videocontroller.R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void iptvListIsEmptyWithoutItsHiddenChannelListAndAChannelOpensTheLivePlayer() {
        IptvActivity screen = Robolectric.buildActivity(IptvActivity.class).setup().get();
        assertNull(screen.binding.rv.getAdapter());
        screen.binding.textInputEditText.setText("cctv");
        HashMap<String, Object> channel = new HashMap<>();
        channel.put("", "CCTV-1,https://example.org/cctv1.m3u8");
        IptvActivity.dispatchItemClick(screen, screen.binding.rv, channel, 0);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), sent.getComponent().getClassName());
        // The three extras share the hidden key, so the live flag is what remains.
        assertTrue(sent.getBooleanExtra("", false));
    }

    @Test
    public void extractAudioChecksThePathThenRemuxesUnderTheDownloadFolder() throws InterruptedException {
        ExtractAudioActivity screen = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        screen.binding.button2.performClick();
        assertTrue(ShadowToast.showedToast(""));
        assertFalse(new File(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR).exists());

        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        screen.onUriPicked(Uri.fromFile(video));
        assertEquals(View.VISIBLE, screen.binding.card.getVisibility());
        assertEquals(video.getPath(), screen.binding.path.getText().toString());
        screen.binding.button2.performClick();
        // The output file name is a hidden string, so the remux stops at the folder it creates.
        assertTrue(new File(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR).isDirectory());
        // the clip cannot be read: the progress dialog closes and the error is shown
        Pictures.await(() -> !ShadowToast.getTextOfLatestToast().isEmpty());
        assertFalse(DialogUtils.progressDialog.isShowing());
    }
}
