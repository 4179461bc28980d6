/*
 * Routes a click to one of six actions by a selector fixed at construction. Cases 0 to 3 call a
 * static click handler on the target activity's class. Case 4 opens DownActivity from a wallpaper
 * callback's outer activity, and any other value shows a short toast through a music controller
 * callback.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.music.activity.MusicControllerCallback;

public final class ToolClickRouter implements View.OnClickListener {
    public final int selector;
    /**
     * Cast separately in each case, so its runtime type has to match the selector or the click
     * throws ClassCastException.
     */
    public final Object target;

    public ToolClickRouter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PhoneAttributionActivity.dispatchCopyClick((PhoneAttributionActivity) this.target, view);
                return;
            case 1:
                PictureCompressActivity.onCompressClick((PictureCompressActivity) this.target, view);
                return;
            case 2:
                RandomBeautiesActivity.onCloseClick((RandomBeautiesActivity) this.target, view);
                return;
            case 3:
                TranslationActivity.handleCopyClick((TranslationActivity) this.target, view);
                return;
            case 4:
                WallpaperTwoFirstPageCallback wallpaperTwoFirstPageCallback = (WallpaperTwoFirstPageCallback) this.target;
                // Throws NullPointerException here when the callback is null.
                wallpaperTwoFirstPageCallback.getClass();
                WallpaperTwoActivity wallpapertwo = wallpaperTwoFirstPageCallback.activity;
                Context context = wallpapertwo.context;
                wallpapertwo.startActivity(new Intent(context, DownActivity.class));
                return;
            default:
                // The toast text comes from MusicControllerCallback.decodeHexXor, and its Context
                // is the context field of the controller's activity.
                Toast.makeText(((MusicControllerCallback) this.target).activity.context, MusicControllerCallback.decodeHexXor("b35f39554900786f065b5e0b676a03"), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
