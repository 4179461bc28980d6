/*
 * Toggles a MediaPlayer between playing and paused on each click and keeps MusicSearchActivity's
 * progress updates and play button in step.
 */
package com.app.taoappvip.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;


public final class MusicPlayToggleListener implements View.OnClickListener {
    public final MusicUrlCallback owner;

    public MusicPlayToggleListener(MusicUrlCallback musicUrlCallback, MediaPlayer mediaPlayer) {
        this.owner = musicUrlCallback;
        this.mediaPlayer = mediaPlayer;
    }

    public final MediaPlayer mediaPlayer;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicUrlCallback callback = this.owner;
        // The discarded getClass() call only makes a null owner throw before playback is touched.
        callback.getClass();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // When the player is playing, it pauses, removes the pending progress task so updates
        // stop, and swaps the button image. Otherwise it starts playback, posts the task again,
        // and sets the other image.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            MusicSearchActivity activity = callback.outer.outer;
            Handler handler = activity.getHandler();
            handler.removeCallbacks(activity.getProgressTask());
            activity.binding.play.setImageResource(2131165602);
            return;
        }
        mediaPlayer.start();
        MusicSearchActivity activity = callback.outer.outer;
        Handler handler = activity.getHandler();
        handler.post(activity.getProgressTask());
        activity.binding.play.setImageResource(2131165600);
    }
}
