/*
 * On dialog dismissal, reaches the MusicTwoFragment through the callback's owner chain, resets its
 * media player and cancels its queued runnable on the fragment's handler.
 */
package com.app.taoappvip.fragment;

import android.content.DialogInterface;

public final class MusicTwoDismissListener implements DialogInterface.OnDismissListener {
    public final MusicPlayDialogCallback owner;

    public MusicTwoDismissListener(MusicPlayDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MusicTwoFragment.getMediaPlayer(owner.owner.this$0).reset();
        MusicTwoFragment.getHandler(((MusicTwoFragment) owner.owner.this$0)).removeCallbacks(MusicTwoFragment.getRunnable(((MusicTwoFragment) owner.owner.this$0)));
    }
}
