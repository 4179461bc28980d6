/*
 * When the browser subscription delivers children, points MediaItemCache at the activity's static
 * media item list rather than at the delivered list.
 */
package com.app.taoappvip.music.activity;

import android.support.v4.media.MediaBrowserCompat;

import androidx.annotation.NonNull;

import com.app.taoappvip.music.notification.MediaItemCache;

import java.util.List;

/**
 * The children argument is never read; the cache gets the static list instead.
 */
public final class MusicItemsSubscription extends MediaBrowserCompat.SubscriptionCallback {
    @Override
    public final void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
        // Shares the activity's static list by reference with the cache singleton, so later
        // changes to that list are visible through the cache.
        MediaItemCache.getInstance().mediaItems = MusicActivity.mediaItemList;
    }
}
