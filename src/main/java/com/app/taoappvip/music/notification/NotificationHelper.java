/*
 * Builds and posts the media-playback notification for a service from a media item's description
 * and the current playback state. Transport buttons send media-button intents back through
 * MediaButtonReceiver: previous, play or pause, next, and stop when the notification is dismissed.
 * The static foregroundStarted flag makes the first showNotification call start the service in the
 * foreground and each later call reissue the notification under the same id. Channel, label and
 * service-name strings come from decodeString.
 */
package com.app.taoappvip.music.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.app.taoappvip.R;
import com.app.taoappvip.application.Application;

public final class NotificationHelper {

    /**
     * Same scheme as in MediaPrepareTask with its own first-byte mask and key: hex pairs become
     * bytes, then each byte is XORed with the previous decoded byte and the key; failure returns
     * an empty string.
     */
    public static String decodeString(String hexString) {
        try {
            // An odd-length input drops its last digit; an empty input makes decode[0] throw,
            // which is caught and returns an empty string.
            int length = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] decode = new byte[length];
            for (int i = 0; i < length; i++) {
                // Uppercase or non-hex characters give indexOf -1, which does not throw but yields
                // a wrong byte; a valid pair such as "ff" gives 15 << 4 | 15 = 255, stored as -1.
                decode[i] = (byte) (("0123456789abcdef".indexOf(chars[2 * i]) << 4) | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }
            // Xor
            byte key = (byte) 0x40;
            decode[0] = (byte) (decode[0] ^ 0x1a);
            for (int i = 1; i < length; i++) {
                decode[i] = (byte) (decode[i] ^ decode[i - 1] ^ key);
            }
            return new String(decode, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The channel the media notification is posted on; MediaService creates it. */
    public static final String CHANNEL_ID = decodeString("5758465a4a5c51415b5d4f4f4a42555d464151564d");

    /**
     * Static, so it is shared by every service instance and stays true for the life of the
     * process; nothing in this class resets it.
     */
    public static boolean foregroundStarted = false;

    public static void showNotification(Service service, MediaBrowserCompat.MediaItem mediaItem, int playbackState) {
        NotificationCompat.Builder builder;
        Notification not;
        // The description supplies title, subtitle and artwork; a null mediaItem throws here.
        MediaDescriptionCompat mediaDescriptionCompat = mediaItem.getDescription();
        Application application = Application.instance;
        // The builder uses the application context rather than the service; the delete intent
        // sends ACTION_STOP (1L) as a media-button event, and visibility 1 is VISIBILITY_PUBLIC,
        // so the full content shows on the lock screen.
        builder = new NotificationCompat.Builder(application, CHANNEL_ID)
                .setContentTitle(mediaDescriptionCompat.getTitle())
                .setContentText(mediaDescriptionCompat.getSubtitle())
                .setLargeIcon(mediaDescriptionCompat.getIconBitmap())
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(application, 1L))
                .setVisibility(1)
                .setOnlyAlertOnce(true)
                .setCategory(decodeString("695657445f4a46"))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction(new NotificationCompat.Action.Builder(R.drawable.music_ic_skip_previous, decodeString("fe1c722e1c78290f70"), MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)).build());
        // 3 is PlaybackStateCompat.STATE_PLAYING: while playing, the middle button sends
        // ACTION_PAUSE (2L); in any other state it sends ACTION_PLAY (4L).
        if (playbackState == 3) {
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.music_ic_pause, decodeString("fc3c5827245d"), MediaButtonReceiver.buildMediaButtonPendingIntent(application, 2L)).build());
        } else {
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.music_ic_play_arrow, decodeString("fc347f0b326a"), MediaButtonReceiver.buildMediaButtonPendingIntent(application, 4L)).build());
        }

        // Exactly three actions exist at this point, so compact indices 0, 1 and 2 are previous,
        // play or pause, and next.
        builder.addAction(new NotificationCompat.Action.Builder(R.drawable.music_ic_skip_next, decodeString("fe1c732f1c78290f70"), MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
                .build()).setStyle((new MediaStyle()).setShowActionsInCompactView(0, 1, 2)
                        .setShowCancelButton(true));

        // The artwork bitmap also serves as the small icon when present; otherwise a fixed
        // drawable is used.
        if (mediaDescriptionCompat.getIconBitmap() != null) {
            builder.setSmallIcon(IconCompat.createWithBitmap(mediaDescriptionCompat.getIconBitmap()));
        } else {
            builder.setSmallIcon(R.drawable.music_ic_internet);
        }

        not = builder.build();
        // Assignment replaces any flags the builder set with just the foreground-service and
        // no-clear bits.
        not.flags = Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_NO_CLEAR;

        // The first call promotes the service to the foreground, later calls only update the notification
        if (!foregroundStarted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The same fixed id is used for notify below, so later updates replace this
                // notification instead of adding another.
                service.startForeground(1602965165, not, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                service.startForeground(1602965165, not);
            }
            // Set only after startForeground returns, so if it throws, the next call tries to
            // start the foreground again.
            foregroundStarted = true;
        } else {
            ((NotificationManager) service.getSystemService(decodeString("74415b5d4f4f4a42555d4641"))).notify(1602965165, not);
        }
    }

    public static NotificationHelper instance = null;

    /**
     * Shares MediaControllerHolder's class lock; every member used above is static, so this
     * instance carries no state.
     */
    public static NotificationHelper getInstance() {
        synchronized (MediaControllerHolder.class) {
            if (instance == null) {
                instance = new NotificationHelper();
            }
        }
        return instance;
    }
}
