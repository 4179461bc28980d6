/*
 * Routes a Glide bitmap load to the music screen's background. The request is built against one
 * view, but the finished bitmap is written to imageBack, which is reached through the callback's
 * activity binding.
 */
package com.app.taoappvip.music.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target that sends the loaded bitmap to the background image instead of the view passed to
 * the constructor.
 */
public final class MusicBackgroundTarget extends BitmapImageViewTarget {
    /**
     * Gives setResource its path to the activity. It is set once in the constructor.
     */
    public final MusicControllerCallback callback;

    @Override
    public final void setResource(Bitmap bitmap) {
        this.callback.activity.binding.imageBack.setImageBitmap(bitmap);
    }
    /**
     * The view given here is only used by the base target; setResource writes to imageBack through
     * the activity binding.
     */
    public MusicBackgroundTarget(MusicControllerCallback controllerCallback, AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.callback = controllerCallback;
    }
}
