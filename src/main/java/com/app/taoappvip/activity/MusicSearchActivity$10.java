package com.app.taoappvip.activity;

/** The search dialog's word chips of MusicSearchActivity, as their click listener reaches them. */
public final class MusicSearchActivity$10 {
    public final MusicSearchActivity this$0;

    public MusicSearchActivity$10(MusicSearchActivity activity) {
        this.this$0 = activity;
    }
}
