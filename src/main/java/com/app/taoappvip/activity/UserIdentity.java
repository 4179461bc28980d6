package com.app.taoappvip.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

// Holds the Glide request options the lists apply to their pictures.
public final class UserIdentity {

    public static RequestBuilder<Drawable> withDefaultTransform(RequestBuilder<Drawable> request) {
        return request.transition(DrawableTransitionOptions.withCrossFade());
    }
}
