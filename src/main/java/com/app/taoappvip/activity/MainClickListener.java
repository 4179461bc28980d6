package com.app.taoappvip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Selector-driven click dispatcher; a wrong target type for the selector fails at the cast.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public MainClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 2:
                IdCardActivity.onBackClicked((IdCardActivity) this.target, view);
                return;
            case 3:
                MovieDetailsActivity.callBackClick((MovieDetailsActivity) this.target, view);
                return;
            case 4:
                NewsActivity.dispatchBackClick((NewsActivity) this.target, view);
                return;
            case 5:
                // Here target is the image picker's launcher, not an activity.
                PictureWaterActivity.onPickImageClick((ActivityResultLauncher) this.target, view);
                return;
            case 6:
                RandomActivity.handleBackClick((RandomActivity) this.target, view);
                return;
        }
    }
}
