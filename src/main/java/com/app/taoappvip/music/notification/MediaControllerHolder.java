/*
 * Lazily created process-wide holder whose public controller field carries a MediaControllerCompat
 * that callers set and read.
 */
package com.app.taoappvip.music.notification;

import android.support.v4.media.session.MediaControllerCompat;

public final class MediaControllerHolder {

    public static MediaControllerHolder instance = null;
    public MediaControllerCompat controller;

    /**
     * Creation runs under the class lock, so concurrent first calls share one instance; controller
     * stays null until assigned.
     */
    public static MediaControllerHolder getInstance() {
        synchronized (MediaControllerHolder.class) {
            if (instance == null) {
                instance = new MediaControllerHolder();
            }
        }
        return instance;
    }
}
