/*
 * When a dialog closes, resets the MusicOneFragment's media player and removes its pending
 * runnable from its handler, so no queued update runs after dismissal.
 */
package com.app.taoappvip.fragment;

import android.content.DialogInterface;

public final class MusicOneDismissListener implements DialogInterface.OnDismissListener {
    public final MusicOnePlayCallback owner;

    public MusicOneDismissListener(MusicOnePlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MusicOneFragment fragment = owner.fragment;
        MusicOneFragment.getMediaPlayer(fragment).reset();
        MusicOneFragment.getHandler(fragment).removeCallbacks(MusicOneFragment.getRunnable(fragment));
    }
}
