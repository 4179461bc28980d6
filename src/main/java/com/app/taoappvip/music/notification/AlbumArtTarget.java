/*
 * Glide target that passes a loaded album-art image to MediaService.setAlbumArt for the service
 * given at construction; clearing the load does nothing.
 */
package com.app.taoappvip.music.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class AlbumArtTarget extends CustomTarget {
    public final MediaService owner;

    public AlbumArtTarget(MediaService owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast assumes the Glide request loads a Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        MediaService.setAlbumArt(this.owner, bitmap);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
