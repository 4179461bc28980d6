/*
 * Starts playback once the player is prepared and sets up the fragment's slider for it. The
 * slider's range becomes the song duration in milliseconds and its value returns to zero. A label
 * formatter and a seeking touch listener are attached, and the fragment's progress runnable is
 * posted.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;

public final class MusicTwoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The fragment is two hops away: this listener's MusicPlayDialogCallback, then that
        // callback's MusicTwoFragment$3.
        MusicPlayDialogCallback callback = this.owner;
        mediaPlayer.start();
        MusicTwoFragment$3 parentCallback = callback.owner;
        // getDuration is only meaningful after preparation, which is why the range is set here and
        // not when the source is chosen.
        MusicTwoFragment.getSlider(parentCallback.this$0).setValueTo(mediaPlayer.getDuration());
        MusicTwoFragment fragment = parentCallback.this$0;
        MusicTwoFragment.getSlider(fragment).setValue(0.0F);
        MusicTwoFragment.getSlider(fragment)
                .setLabelFormatter(new com.app.taoappvip.activity.AnimationEndListener(4));
        MusicTwoFragment.getSlider(fragment).addOnSliderTouchListener(new SeekTouchListener(callback, mediaPlayer));
        MusicTwoFragment.getHandler(fragment).post(MusicTwoFragment.getRunnable(fragment));
    }

    public MusicTwoPreparedListener(MusicPlayDialogCallback owner) {
        this.owner = owner;
    }

    public final MusicPlayDialogCallback owner;
}
