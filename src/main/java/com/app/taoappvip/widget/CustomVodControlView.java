/*
 * Video controller component for the doikki VideoView. It mirrors play state, player mode and
 * position into views its owner binds, and turns taps and seek-bar drags into calls on the
 * ControlWrapper. The wrapper arrives through attach. The view fields must be bound, and this
 * registered as click and seek-bar listener, before the player reports state, because the
 * callbacks use them without checks. Flags set by the owner decide whether the thin progress bar
 * appears and whether a drag seeks.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.taoappvip.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The bottom bar of the parse player: play, times, seek bar, speed and scale buttons, full screen.
 * Its owner inflates {@link #getLayoutId()} into it and binds the views.
 */
public class CustomVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public boolean controlsEnabled;
    public boolean gestureEnabled;
    public boolean seekEnabled;
    public AppCompatImageView mImgBack;
    public LinearLayoutCompat mLlTop;
    public SeekBar mSeekBar;
    public AppCompatTextView mTvTitle;
    public AppCompatTextView mTvTime;
    public AppCompatImageView mIvResetRotation;
    public ProgressBar mProgress;
    public AppCompatImageView mImgRefresh;
    public AppCompatImageView mImgStop;
    private ControlWrapper wrapper;
    /**
     * True from the start to the end of a seek-bar drag; while it is set, progress updates from
     * the player are ignored.
     */
    private boolean dragging;

    public CustomVodControlView(Context context) {
        super(context);
    }

    public int getLayoutId() {
        return R.layout.layout_vod_control_view;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        wrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        mLlTop.setVisibility(isVisible ? VISIBLE : GONE);
        // The thin bar stands in for the hidden controls: it is visible only when the controls are
        // hidden and controlsEnabled is true.
        mProgress.setVisibility(isVisible || !controlsEnabled ? GONE : VISIBLE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Idle and completed hide the whole bar; other states, such as preparing or buffering,
        // show it without touching progress updates.
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mIvResetRotation.setSelected(wrapper.isPlaying());
        if (playState == VideoView.STATE_PLAYING) {
            wrapper.startProgress();
        } else if (playState == VideoView.STATE_PAUSED) {
            wrapper.stopProgress();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mImgBack.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (dragging) {
            return;
        }
        if (duration > 0) {
            // Scales the position to the seek bar's range: 30000 of 120000 ms with a max of 1000
            // gives 250. A duration of 0 leaves both bars where they were.
            int progress = (int) (position * 1.0 / duration * mSeekBar.getMax());
            mSeekBar.setProgress(progress);
            mProgress.setProgress(progress);
        }
        // mTvTitle shows the total length and mTvTime the current position.
        mTvTitle.setText(PlayerUtils.stringForTime(duration));
        mTvTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking is treated as hidden controls: the top bar goes, and the thin bar shows if
        // controlsEnabled is set.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        if (v == mImgBack) {
            wrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
        } else if (v == mIvResetRotation) {
            wrapper.togglePlay();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Multiplying before dividing keeps precision: progress 500 of a max of 1000 on a
            // 120000 ms track previews 60000 ms.
            mTvTime.setText(PlayerUtils.stringForTime((int) (wrapper.getDuration() * progress / mSeekBar.getMax())));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        dragging = true;
        // Stops progress updates and the auto-hide, so neither the thumb nor the controls move
        // during the drag.
        wrapper.stopProgress();
        wrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With seekEnabled false, the drag changes nothing in playback, and the next progress
        // update moves the thumb back.
        if (seekEnabled) {
            wrapper.seekTo(wrapper.getDuration() * seekBar.getProgress() / mSeekBar.getMax());
        }
        dragging = false;
        // Resumed whether or not a seek happened.
        wrapper.startProgress();
        wrapper.startFadeOut();
    }
}
