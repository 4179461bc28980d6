package com.app.taoappvip.music.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoappvip.databinding.ActivityMusicBinding;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target that sends the loaded bitmap to the background image instead of the view passed to
 * the constructor.
 */
public final class MusicActivity$2$1_ extends BitmapImageViewTarget {
    public final MusicActivity$2 this$1;

    @Override
    public final void setResource(Bitmap bitmap) {
        ((ActivityMusicBinding) this.this$1.this$0.binding).imageBack.setImageBitmap(bitmap);
    }
    /**
     * The view given here is only used by the base target; setResource writes to imageBack through
     * the activity binding.
     */
    public MusicActivity$2$1_(MusicActivity$2 musicActivity$2, AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.this$1 = musicActivity$2;
    }
}
