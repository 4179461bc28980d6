/*
 * Routes a click by index. Indexes 0 to 4 each pair with a fixed owner type. Any other value,
 * negative included, falls to the default branch.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click listener shared by several screens; {@code index} selects the handler.
 */
public final class ClickRouter implements View.OnClickListener {

    public final int index;
    public final Object owner;

    public ClickRouter(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // Each case casts owner to a different type, so owner and index must be chosen
            // together or the cast throws.
            case 0: CameraWallActivity.onWallpaperClick(((CameraWallActivity) owner), view); return;
            case 1: ExpressActivity.dispatchFetchVideo(((ExpressActivity) owner), view); return;
            case 2: ((MiniEnglishActivity) owner).copyText(view); return;
            // Here owner is an AlertDialog rather than an activity.
            case 3: MusicNetEaseActivity.onConfirmClick(((AlertDialog) owner), view); return;
            case 4: ((TextReplaceActivity) owner).onBackClick(view); return;
            default:
                // The default branch opens DownActivity from the outer WallpaperSearchActivity's
                // context.
                WallpaperSearchHorizontalCallback adapterHelper = (WallpaperSearchHorizontalCallback) owner;
                adapterHelper.getClass();
                WallpaperSearchActivity innerInstance = adapterHelper.outer;
                innerInstance.startActivity(new Intent(innerInstance.context, DownActivity.class));
                return;
        }
    }
}
