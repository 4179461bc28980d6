/*
 * One listener type serves several screens: the kind fixed at construction picks which screen's
 * static handler a click calls, and target is cast to the type that branch needs. Kind and target
 * must therefore be chosen together, or the click fails with a ClassCastException.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/** Click handler shared by several screens; kind picks the screen and what target must be. */
public final class MainClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MainClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                BilibiliCoverActivity.callOnGenerateClick((BilibiliCoverActivity) this.target, view);
                return;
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
                // Kind 5 is the only branch whose target is an ActivityResultLauncher rather than
                // an activity.
                PictureWaterActivity.onPickImageClick((ActivityResultLauncher) this.target, view);
                return;
            // Any kind outside 1 to 5, including 0 and negatives, ends here and needs a
            // RandomActivity target.
            default:
                RandomActivity.handleBackClick((RandomActivity) this.target, view);
        }
    }
}
