/*
 * Lazily created singleton whose public session field carries one MediaSessionCompat between
 * components that set and read it.
 */
package com.app.taoappvip.music.notification;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionHolder {
    public static MediaSessionHolder instance = null;

    public MediaSessionCompat session;

    /**
     * Guarded by its own class lock, unlike MediaItemCache, which borrows MediaControllerHolder's.
     */
    public static MediaSessionHolder getInstance() {
        synchronized (MediaSessionHolder.class) {
            if (instance == null) {
                instance = new MediaSessionHolder();
            }
        }
        return instance;
    }
}
