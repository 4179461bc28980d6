/*
 * Runs playback as a media browser service. The session callback turns play, pause, skip, seek and
 * stop into calls on one static MediaPlayer, with the play list and current index shared through
 * MediaItemCache. prepare publishes the item's title and singer, sets buffering, starts an
 * optional cover load and requests the stream. Once the player is prepared it starts, the duration
 * is added to the metadata and the state becomes playing; when a track completes, playback skips
 * forward. Every state change goes through setState, which republishes the playback state and the
 * notification.
 */
package com.app.taoappvip.music.notification;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.app.taoappvip.R;
import com.app.taoappvip.music.activity.MusicControllerCallback;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import network.ApiRequest;

/**
 * Plays the cached play list (MediaItemCache) through one MediaPlayer, driven by the transport
 * controls of its media session, and keeps the media notification in step.
 */
public class MediaService extends MediaBrowserServiceCompat {
    /** Where a song's stream address is looked up by its media id; not in these sources. */
    static String streamLookupAddress = "";

    /** The metadata keys the music screen reads (MusicControllerCallback). */
    private static final String TITLE = MusicControllerCallback.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b35382e2e2b3a");
    /**
     * Like TITLE, these keys are built with the music screen's decoder, so the service writes
     * exactly the keys MusicControllerCallback reads.
     */
    private static final String SINGER = MusicControllerCallback.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b353f3524252e2e2b3a");
    private static final String ART = MusicControllerCallback.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c593e29302f3e2b3525393f32");
    private static final String DURATION = MusicControllerCallback.decodeHexXor("343c39252e353e79703b323e3b7c703b2226363626267c59223420262e3532");

    /**
     * Static so getMediaPlayer can hand it out. A new instance replaces it on every onCreate.
     */
    private static MediaPlayer mediaPlayer;
    private MediaSessionCompat session;
    /**
     * The item being played. onPlay compares it by reference with the cache's item to choose
     * between resuming and preparing again.
     */
    private MediaBrowserCompat.MediaItem current;
    private MediaMetadataCompat metadata;
    /**
     * The last state sent through setState. It is kept so onSeekTo can re-send it and setAlbumArt
     * can redraw the notification.
     */
    private int state = PlaybackStateCompat.STATE_NONE;

    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** The cover has loaded: it joins the metadata and the notification. */
    public static void setAlbumArt(MediaService service, Bitmap bitmap) {
        // Relies on prepare having set metadata and current. The Builder copy keeps every existing
        // key and adds only the art.
        service.metadata = new MediaMetadataCompat.Builder(service.metadata).putBitmap(ART, bitmap).build();
        service.session.setMetadata(service.metadata);
        MediaDescriptionCompat description = service.current.getDescription();
        // MediaItem is rebuilt rather than changed. Id, title and subtitle are copied and the
        // bitmap is added as the icon, so the notification can show it.
        service.current = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder().setMediaId(description.getMediaId())
                .setTitle(description.getTitle()).setSubtitle(description.getSubtitle()).setIconBitmap(bitmap).build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
        NotificationHelper.showNotification(service, service.current, service.state);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before NotificationHelper posts into it. Low importance keeps its
        // notifications silent.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                NotificationHelper.CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.app_name)).build());
        mediaPlayer = new MediaPlayer();
        // Preparation finishes asynchronously, and only then is the duration known. It is added to
        // the metadata here, and the screen's seek range and total time follow from it.
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            session.setMetadata(metadata = new MediaMetadataCompat.Builder(metadata)
                    .putLong(DURATION, player.getDuration()).build());
            setState(PlaybackStateCompat.STATE_PLAYING);
        });
        // At the end of a track, playback moves on, wrapping from the last item to the first.
        mediaPlayer.setOnCompletionListener(player -> skip(1));
        session = new MediaSessionCompat(this, "MediaService");
        // Published through MediaSessionHolder so the session can be reached outside the service.
        MediaSessionHolder.getInstance().session = session;
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                // Resuming happens only when paused on the very item the cache points at.
                // Otherwise, including after a skip or a new list, the item is prepared from the
                // start.
                if (state == PlaybackStateCompat.STATE_PAUSED && current == currentItem()) {
                    mediaPlayer.start();
                    setState(PlaybackStateCompat.STATE_PLAYING);
                } else {
                    prepare();
                }
            }

            @Override
            public void onPause() {
                mediaPlayer.pause();
                setState(PlaybackStateCompat.STATE_PAUSED);
            }

            @Override
            public void onSkipToNext() {
                skip(1);
            }

            @Override
            public void onSkipToPrevious() {
                skip(-1);
            }

            @Override
            public void onSeekTo(long pos) {
                mediaPlayer.seekTo((int) pos);
                // Re-sending the unchanged state publishes the new position, since setState reads
                // the position from the player.
                setState(state);
            }

            @Override
            public void onStop() {
                // reset returns the player to idle, so a later play goes through prepare. The
                // foreground flag is cleared for NotificationHelper.
                mediaPlayer.reset();
                setState(PlaybackStateCompat.STATE_STOPPED);
                stopForeground(true);
                NotificationHelper.foregroundStarted = false;
            }
        });
        session.setActive(true);
        setSessionToken(session.getSessionToken());
    }

    private MediaBrowserCompat.MediaItem currentItem() {
        MediaItemCache cache = MediaItemCache.getInstance();
        // An empty list gives null, which prepare treats as nothing to play.
        return cache.mediaItems.isEmpty() ? null : cache.mediaItems.get(cache.index);
    }

    private void skip(int step) {
        MediaItemCache cache = MediaItemCache.getInstance();
        if (!cache.mediaItems.isEmpty()) {
            // Adding size before the modulo keeps the index non-negative when stepping back: with
            // 5 items, index 0 and step -1 give (0 - 1 + 5) % 5 = 4.
            cache.index = (cache.index + step + cache.mediaItems.size()) % cache.mediaItems.size();
            prepare();
        }
    }

    /** Shows the current item and asks for its stream; MediaPrepareTask hands that to the player. */
    private void prepare() {
        // current is set first, so setState and setAlbumArt work on the new item.
        current = currentItem();
        if (current == null) {
            return;
        }
        MediaDescriptionCompat description = current.getDescription();
        // reset stops any earlier track before its replacement is requested.
        mediaPlayer.reset();
        // A fresh Builder drops the previous track's duration and art. They come back through
        // onPrepared and setAlbumArt.
        metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId())
                .putString(TITLE, String.valueOf(description.getTitle()))
                .putString(SINGER, String.valueOf(description.getSubtitle()))
                .build();
        session.setMetadata(metadata);
        setState(PlaybackStateCompat.STATE_BUFFERING);
        // Without an icon URI no cover is loaded, and the metadata keeps no art.
        if (description.getIconUri() != null) {
            Glide.with(this).asBitmap().load(description.getIconUri()).into(new AlbumArtTarget(this));
        }
        ApiRequest request = new ApiRequest();
        // The media id is appended to the lookup address to form the request.
        request.url = streamLookupAddress + description.getMediaId();
        request.build().enqueue(new MediaPrepareTask());
    }

    private void setState(int newState) {
        state = newState;
        // The position is read from the player on every call, with playback speed 1, so session
        // clients can extrapolate progress from it.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SEEK_TO)
                .setState(newState, mediaPlayer.getCurrentPosition(), 1f)
                .build());
        // No notification is posted for the stopped state; onStop drops the foreground
        // notification instead.
        if (current != null && newState != PlaybackStateCompat.STATE_STOPPED) {
            NotificationHelper.showNotification(this, current, newState);
        }
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        // Every caller receives the same single root id.
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // A copy of the cached list is sent, whichever parentId is asked for.
        result.sendResult(new ArrayList<>(MediaItemCache.getInstance().mediaItems));
    }

    @Override
    public void onDestroy() {
        // The session is released before the player. The static field still holds the released
        // player until another onCreate replaces it.
        session.release();
        mediaPlayer.release();
        super.onDestroy();
    }
}
