/*
 * Resets the search screen's player controls when playback finishes: it swaps the play icon,
 * zeroes the progress bar, and removes the pending progress task from the handler.
 */
package com.app.taoappvip.activity;

import android.media.MediaPlayer;

import com.app.taoappvip.utils.DialogUtils;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicUrlCallback holder;

    public MusicCompletionListener(MusicUrlCallback holder2) {
        this.holder = holder2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The activity is reached through two outer links from the held MusicUrlCallback.
        this.holder.outer.outer.binding.play.setImageResource(2131165602);
        MusicSearchActivity activity = this.holder.outer.outer;
        activity.binding.progressBar.setProgress(0);
        activity.getHandler().removeCallbacks(activity.getProgressTask());
        // The dialog is dismissed only while the activity still holds a player.
        if (activity.getPlayer() != null) {
            DialogUtils.dismissDialog();
        }
    }
}
