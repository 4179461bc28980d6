/*
 * Holds the MusicSearchActivity that a chip click listener works through; the reference is fixed
 * at construction.
 */
package com.app.taoappvip.activity;

/** The search dialog's word chips of MusicSearchActivity, as their click listener reaches them. */
public final class MusicSearchChipHost {
    public final MusicSearchActivity activity;

    public MusicSearchChipHost(MusicSearchActivity activity) {
        this.activity = activity;
    }
}
