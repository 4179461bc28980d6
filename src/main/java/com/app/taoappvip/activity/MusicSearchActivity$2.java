package com.app.taoappvip.activity;

/** A song preview of MusicSearchActivity: its stream request and the bar that plays it. */
public final class MusicSearchActivity$2 {
    public final MusicSearchActivity outer;

    public MusicSearchActivity$2(MusicSearchActivity activity) {
        this.outer = activity;
    }
}
