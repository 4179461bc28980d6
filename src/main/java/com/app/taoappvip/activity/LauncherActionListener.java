/*
 * Forwards a click to the static pick handler of ExtractAudioActivity when kind is 0, and of
 * PictureGreyActivity for any other kind, passing the stored result launcher and the clicked view.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherActionListener implements View.OnClickListener{

    // Selects which activity handles the click.
    public final int kind;
    public final ActivityResultLauncher launcher;

    public LauncherActionListener(ActivityResultLauncher launcher, int kind){
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                ExtractAudioActivity.onPickClick(this.launcher, view);
                return;
            // Every non-zero kind, negatives included, reaches this branch.
            default:
                PictureGreyActivity.onPickClick(launcher, view);
        }
    }
}
