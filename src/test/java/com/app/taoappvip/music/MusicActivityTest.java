package com.app.taoappvip.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.app.taoappvip.databinding.ActivityMusicBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.activity.MusicActivity$2;
import com.app.taoappvip.music.notification.MediaControllerHolder;
import com.app.taoappvip.music.notification.MediaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    /** The music screen connects to the player service and shows the song that service plays. */
    @Test
    public void showsThePlayingSong() {
        Context app = RuntimeEnvironment.getApplication();
        MediaService service = Robolectric.setupService(MediaService.class);
        shadowOf((android.app.Application) app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        MusicActivity screen = Robolectric.buildActivity(MusicActivity.class, new Intent(app, MusicActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MediaController controller = (MediaController) MediaControllerHolder.getInstance().controller.getMediaController();

        // the framework hands the session's metadata to the screen's controller; Robolectric leaves that to the test
        MediaMetadata song = (MediaMetadata) new MediaMetadataCompat.Builder()
                .putString(MusicActivity$2.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b35382e2e2b3a"), "Second")
                .putString(MusicActivity$2.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b353f3524252e2e2b3a"), "Singer B")
                .putLong(MusicActivity$2.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c59223420262e3532"), 180000)
                .build().getMediaMetadata();
        shadowOf(controller).executeOnMetadataChanged(song);
        shadowOf(Looper.getMainLooper()).idle();

        ActivityMusicBinding binding = screen.getBinding();
        assertEquals("Second", binding.songName.getText().toString());
        assertEquals("Singer B", binding.singerName.getText().toString());
        assertEquals("Second", binding.sheetName.getText().toString());
        assertEquals(180000f, binding.seekbar.getValueTo(), 0f);
    }
}
