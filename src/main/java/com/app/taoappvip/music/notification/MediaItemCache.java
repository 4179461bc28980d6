/*
 * Process-wide singleton holding a list of browsable media items and an int position, both public
 * so callers read and move through the list directly.
 */
package com.app.taoappvip.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemCache {

    public static MediaItemCache instance = null;
    public List<MediaBrowserCompat.MediaItem> mediaItems;
    public int index;

    public static MediaItemCache getInstance() {
        // Locks on MediaControllerHolder.class, not this class, so this shares that lock with
        // MediaControllerHolder and NotificationHelper.
        synchronized (MediaControllerHolder.class) {
            if (instance == null) {
                // Fields are filled before the object is published to instance, so callers start
                // with an empty list and index 0.
                MediaItemCache cache = new MediaItemCache();
                cache.mediaItems = new ArrayList<>();
                cache.index = 0;
                instance = cache;
            }
        }
        return instance;
    }


}
