package com.app.taoappvip.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.app.taoappvip.databinding.ActivityMusicSearchBinding;
import com.app.taoappvip.utils.StringResponseConverter;

/**
 * Toggles playback of one MediaPlayer and keeps the progress updater and play icon in step.
 */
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
        callback.getClass();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            StringResponseConverter callbackHolder = callback.outer;
            Handler handler = MusicSearchActivity.getHandler(callbackHolder.this$0);
            MusicSearchActivity activity = callbackHolder.this$0;
            // The progress runnable is removed on pause so it stops updating while nothing plays.
            handler.removeCallbacks(MusicSearchActivity.getPlayRunnable(activity));
            ((ActivityMusicSearchBinding) activity.binding).play.setImageResource(2131165602);
            return;
        }
        mediaPlayer.start();
        StringResponseConverter callbackHolder2 = callback.outer;
        Handler handler = MusicSearchActivity.getHandler(callbackHolder2.this$0);
        MusicSearchActivity activity = callbackHolder2.this$0;
        // Posting restarts the progress updates; the runnable is expected to reschedule itself.
        handler.post(MusicSearchActivity.getPlayRunnable(activity));
        ((ActivityMusicSearchBinding) activity.binding).play.setImageResource(2131165600);
    }
}
