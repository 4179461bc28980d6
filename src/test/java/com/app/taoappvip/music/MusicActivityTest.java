/*
 * Runs the music screen against a MediaService created in-process, with ApiRequest shadowed so
 * that requests are captured instead of sent. The test answers each request by calling the
 * captured callback's onSuccess with a JSON string. open() clears what was captured, creates the
 * service and registers its binder, then builds MusicActivity so that its connection reaches that
 * service. The platform would normally deliver metadata changes and transport controls; here the
 * test injects them by hand, through the controller's shadow and the session's callback. Replies
 * must come in the order the screen issues requests, since each onSuccess answers only the
 * callback captured last.
 */
package com.app.taoappvip.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoappvip.R;
import com.app.taoappvip.activity.Screens;

import com.app.taoappvip.databinding.ActivityMusicBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.activity.MusicControllerCallback;
import com.app.taoappvip.music.activity.MusicPlayActivity;
import com.app.taoappvip.music.adapter.ChartHeaderCallback;
import com.app.taoappvip.music.fragment.MusicTwoFragment;
import com.app.taoappvip.music.fragment.MusicTwoPlayListCallback;
import com.app.taoappvip.music.notification.MediaControllerHolder;
import com.app.taoappvip.music.notification.MediaPrepareTask;
import com.app.taoappvip.music.notification.MediaService;
import com.app.taoappvip.music.notification.MediaSessionHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import network.ShadowApiRequest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowApiRequest.class, instrumentedPackages = "network")
public class MusicActivityTest {

    /** The music screen as the program opens it, bound to the player service. */
    private static MusicActivity open() {
        // The captured request and callback are static, so clearing them keeps one test's
        // leftovers from being answered in the next.
        ShadowApiRequest.request = null;
        ShadowApiRequest.callback = null;
        Context app = RuntimeEnvironment.getApplication();
        MediaService service = Robolectric.setupService(MediaService.class);
        // Binding to this component now returns the service's browser binder, so the screen
        // connects to the instance created above.
        shadowOf((android.app.Application) app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        MusicActivity screen = Robolectric.buildActivity(MusicActivity.class, new Intent(app, MusicActivity.class)).setup().get();
        // Idling delivers the bind and the connection callbacks before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The music screen connects to the player service and shows the song that service plays. */
    @Test
    public void showsThePlayingSong() {
        MusicActivity screen = open();
        // The controller is cast to the framework type so that Robolectric's shadow can reach it.
        MediaController controller = (MediaController) MediaControllerHolder.getInstance().controller.getMediaController();

        // the framework hands the session's metadata to the screen's controller; Robolectric leaves that to the test
        MediaMetadata song = (MediaMetadata) new MediaMetadataCompat.Builder()
                .putString(MusicControllerCallback.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b35382e2e2b3a"), "Second")
                .putString(MusicControllerCallback.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b353f3524252e2e2b3a"), "Singer B")
                .putLong(MusicControllerCallback.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c59223420262e3532"), 180000)
                .build().getMediaMetadata();
        // The shadow calls every registered controller callback with this metadata, as a real
        // session change would.
        shadowOf(controller).executeOnMetadataChanged(song);
        shadowOf(Looper.getMainLooper()).idle();

        ActivityMusicBinding binding = screen.getBinding();
        assertEquals("Second", binding.songName.getText().toString());
        assertEquals("Singer B", binding.singerName.getText().toString());
        assertEquals("Second", binding.sheetName.getText().toString());
        // The 180000 ms duration becomes the seek bar's maximum as a float.
        assertEquals(180000f, binding.seekbar.getValueTo(), 0f);
    }

    /** The play-list tab lists its lists under a header; a chart reply without charts is taken without a crash. */
    @Test
    public void playListTabListsItsListsAndTakesAChartReplyWithoutCharts() {
        MusicActivity screen = open();
        // Switching without smooth scrolling lets the page be created on the next idle.
        screen.getBinding().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Creating the tab issued a play-list request, whose callback is now the captured one.
        assertTrue(ShadowApiRequest.callback instanceof MusicTwoPlayListCallback);
        // the lists sit under two hidden keys; a list's name and play count share one more
        ShadowApiRequest.callback.onSuccess("{\"\":{\"\":[{\"\":\"12\"}]}}");
        MusicTwoFragment tab = (MusicTwoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MusicTwoFragment).findFirst().get();
        // One list in the reply gives two rows: the header plus that list.
        assertEquals(2, Screens.rows(tab.binding.rv));
        // Binding the header issued a chart request, replacing the captured callback.
        assertTrue(ShadowApiRequest.callback instanceof ChartHeaderCallback);
        // An empty object carries no charts, so the header's inner list is left without an
        // adapter.
        ShadowApiRequest.callback.onSuccess("{}");
        assertEquals(null, ((RecyclerView) tab.binding.rv.getChildAt(0).findViewById(R.id.rv)).getAdapter());
    }

    /** A searched song's row goes to the player screen; the service plays it and its notification shows it. */
    @Test
    public void songRowPlaysWithItsNotification() {
        MusicActivity screen = open();
        // Tapping the sheet layout opens the search sheet as a bottom sheet dialog.
        screen.getBinding().sheetLayout.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.textInputEditText1)).setText("love");
        sheet.findViewById(R.id.button1).performClick();
        // The typed query is carried in the request URL.
        assertTrue(ShadowApiRequest.request.url.contains("love"));
        // the list and a song's name, singer and id sit under hidden keys, which all read as ""
        ShadowApiRequest.callback.onSuccess("{\"\":[{\"\":\"First\"},{\"\":\"Second\"},{\"\":\"Third\"}]}");
        RecyclerView list = screen.musicListFragment.binding.rv;
        assertEquals(3, Screens.rows(list));
        // The middle row is tapped, so the song expected from here on is "Second".
        list.getChildAt(1).performClick();
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MusicPlayActivity.class.getName(), sent.getComponent().getClassName());
        // The player screen is built from the exact intent the row started.
        Robolectric.buildActivity(MusicPlayActivity.class, sent).setup();

        // Robolectric carries no transport control to the session: play reaches it as its binder would
        Object handler = ReflectionHelpers.getField(MediaSessionHolder.getInstance().session.getMediaSession(), "mCallback");
        ((MediaSession.Callback) ReflectionHelpers.getField(handler, "mCallback")).onPlay();
        shadowOf(Looper.getMainLooper()).idle();
        // Play issued a request whose URL ends with the chosen song's name.
        assertTrue(ShadowApiRequest.request.url.endsWith("Second"));
        String url = "http://music.test/second.mp3";
        // ShadowMediaPlayer can only prepare a source it has media info for: a 180000 ms duration
        // and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(180000, 0));
        // The reply wraps the URL between two strings built by MediaPrepareTask's own helper.
        ShadowApiRequest.callback.onSuccess(MediaPrepareTask.decodeString("2a776e21") + url + MediaPrepareTask.decodeString("55"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediaService.getMediaPlayer().isPlaying());
        // The notification is looked up by a fixed id, and its title must carry the playing song's
        // name.
        Notification shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1602965165);
        assertEquals("Second", shown.extras.getString(Notification.EXTRA_TITLE));
    }
}
