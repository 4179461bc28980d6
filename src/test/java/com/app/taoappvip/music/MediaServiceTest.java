/*
 * Drives the music service through one play. It fills the shared item cache with two songs and
 * points its index at the second, triggers play on the session as the platform binder would, then
 * hands the stream lookup's answer straight to the preparing task. A controller built on the
 * service's session token watches the playback state move from buffering to playing, and the
 * notification manager's shadow exposes the notification that follows. Order matters: the cache
 * must hold the list and index before play, and the media player's shadow must know the stream
 * address before the lookup answer arrives.
 */
package com.app.taoappvip.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.app.taoappvip.R;
import com.app.taoappvip.music.notification.MediaItemCache;
import com.app.taoappvip.music.notification.MediaPrepareTask;
import com.app.taoappvip.music.notification.MediaService;
import com.app.taoappvip.music.notification.MediaSessionHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {

    /**
     * Only the media id, title and subtitle are set; the notification's title and text are
     * expected to come from the title and the subtitle.
     */
    private static MediaBrowserCompat.MediaItem song(String id, String name, String singer) {
        return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId(id).setTitle(name).setSubtitle(singer).build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /** A list click: the list goes to the cache, the chosen song is played, its stream starts and the notification follows. */
    @Test
    public void chosenSongPlaysWithNotificationControls() {
        Context app = RuntimeEnvironment.getApplication();
        MediaService service = Robolectric.setupService(MediaService.class);
        MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());
        List<MediaBrowserCompat.MediaItem> songs = new ArrayList<>();
        songs.add(song("11", "First", "Singer A"));
        songs.add(song("22", "Second", "Singer B"));
        MediaItemCache.getInstance().mediaItems = songs;
        // Index 1 selects the entry with id "22", which is why the notification is expected to
        // read "Second" and "Singer B".
        MediaItemCache.getInstance().index = 1;
        // Robolectric carries no transport control to the session: play reaches it as its binder would
        Object handler = ReflectionHelpers.getField(MediaSessionHolder.getInstance().session.getMediaSession(), "mCallback");
        ((MediaSession.Callback) ReflectionHelpers.getField(handler, "mCallback")).onPlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, controller.getPlaybackState().getState());

        // the stream lookup answers with a page holding the stream address between its markers
        String url = "http://music.test/22.mp3";
        // The shadow player cannot prepare an address it has no media info for; 180000 is the
        // duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(180000, 0));
        // The markers come from the task's own decoder, so the page matches whatever markers it
        // looks for without the test spelling them out.
        new MediaPrepareTask().onSuccess("<p>" + MediaPrepareTask.decodeString("2a776e21") + url + MediaPrepareTask.decodeString("55") + "</p>");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1602965165);
        assertEquals("Second", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Singer B", shown.extras.getString(Notification.EXTRA_TEXT));
        // Of the three actions the middle one is play or pause, and while playing it carries the
        // pause icon.
        assertEquals(3, shown.actions.length);
        assertEquals(R.drawable.music_ic_pause, shown.actions[1].getIcon().getResId());
    }
}
