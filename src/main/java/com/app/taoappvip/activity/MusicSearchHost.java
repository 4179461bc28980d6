/*
 * Holds the MusicSearchActivity that MusicSearchClickListener is built with; the final field never
 * changes.
 */
package com.app.taoappvip.activity;

/** The screen a song's second-source search (MusicSearchClickListener) and its preview (MusicUrlCallback) belong to. */
public final class MusicSearchHost {
    public final MusicSearchActivity outer;

    public MusicSearchHost(MusicSearchActivity activity) {
        this.outer = activity;
    }
}
