/*
 * Starts a picker through an ActivityResultLauncher that the activity registered beforehand, using
 * type to choose the static helper. The picked result goes to whatever callback the launcher was
 * registered with.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Button listener that starts an image picker through a launcher registered earlier by the
 * activity.
 */
public final class AvatarColorPickListener implements View.OnClickListener {
    // Selects which picker the launcher is started for
    public final int type;
    /**
     * Must come from registerForActivityResult called during the activity's setup, because
     * launchers cannot be registered once the activity has started.
     */
    public final ActivityResultLauncher launcher;

    public AvatarColorPickListener(ActivityResultLauncher launcher, int type) {
        this.type = type;
        this.launcher = launcher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 opens the avatar picker, any other value the color picker.
        switch (this.type) {
            case 0:
                AvatarMakeActivity.launchAvatarPicker(this.launcher, view);
                break;
            default:
                PictureColorActivity.launchColorPicker(this.launcher, view);
                break;
        }
    }
}
