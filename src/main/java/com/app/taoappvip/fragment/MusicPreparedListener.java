/*
 * Once the MediaPlayer is prepared, starts playback and sets up the fragment's seek bar and
 * progress updates.
 */
package com.app.taoappvip.fragment;

import android.media.MediaPlayer;

import com.app.taoappvip.activity.ActivityEventRouter;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicOnePlayCallback owner;

    public MusicPreparedListener(MusicOnePlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MusicOnePlayCallback secondAnon = owner;
        mp.start();
        MusicOneFragment fragment = secondAnon.fragment;
        // MediaPlayer.getDuration gives milliseconds, so the slider runs from 0 to the track
        // length in ms.
        MusicOneFragment.getSeekBar(fragment).setValueTo((float) mp.getDuration());
        MusicOneFragment.getSeekBar(fragment).setValue(0.0f);
        MusicOneFragment.getSeekBar(fragment).setLabelFormatter(new ActivityEventRouter(secondAnon));
        MusicOneFragment.getSeekBar(fragment).addOnSliderTouchListener(new MusicOneSliderListener(secondAnon, mp));
        // The fragment's runnable is posted only after start, so it runs against a player that is
        // already playing.
        MusicOneFragment.getHandler(fragment).post(MusicOneFragment.getRunnable(fragment));
    }
}
