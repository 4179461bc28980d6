/*
 * A page overlay that joins a video controller as a control component: attach hands it the
 * ControlWrapper, after which taps on the overlay toggle playback. Playback-state callbacks show
 * the cover image while no frame is on screen and hide it once playback has started or finished.
 * The remaining component callbacks do nothing here.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.taoappvip.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Overlay of one short-video page. Its layout supplies the children: the cover image with id
 * {@code thumb}, shown until the video plays, and usually a {@code title}. A tap toggles
 * play/pause once the view is a component of a video controller.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach; taps before that are ignored.
     */
    @Nullable
    private ControlWrapper controlWrapper;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.togglePlay();
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Idle, preparing, prepared and error have no video frame to show, so the cover stays
        // visible.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setThumbVisible(true);
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // The first frame is on screen by now; the last one stays after completion.
                setThumbVisible(false);
                break;
            default:
                break;
        }
    }

    private void setThumbVisible(boolean visible) {
        // The cover is looked up on each state change, not cached, so any child with that id is
        // found; without one, nothing happens.
        View thumb = findViewById(R.id.thumb);
        if (thumb != null) {
            // GONE rather than INVISIBLE also removes the cover from layout.
            thumb.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
