package com.app.taoappvip.activity;

/** The screen a song's second-source search (MusicSearchClickListener) and its preview (MusicUrlCallback) belong to. */
public final class MusicSearchActivity$2 {
    public final MusicSearchActivity outer;

    public MusicSearchActivity$2(MusicSearchActivity activity) {
        this.outer = activity;
    }
}
