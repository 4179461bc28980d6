/*
 * Forwards a click, with the stored result launcher and the clicked view, to a static pick
 * handler. Kind 0 goes to PictureClarityActivity, kind 1 to PictureHideActivity and every other
 * kind to PictureUrlActivity.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener implements View.OnClickListener{

    // Selects which activity handles the click.
    public final int kind;
    public final ActivityResultLauncher launcher;

    public LauncherClickListener(ActivityResultLauncher launcher, int kind){
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                PictureClarityActivity.onPickClick(this.launcher, view);
                return;
            case 1:
                PictureHideActivity.onPickClick(this.launcher, view);
                return;
            // Kind 2 and any other value, such as -1, end up here.
            default:
                PictureUrlActivity.onPickClick(launcher, view);
        }
    }
}
