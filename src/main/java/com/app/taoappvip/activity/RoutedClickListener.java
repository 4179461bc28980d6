/*
 * Dispatches a click by type to one of six actions, most of them static handleClick methods on the
 * target activity. Branch 0 instead reaches the activity through a callback and opens the download
 * screen.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

/**
 * The type chooses the branch and the class that target must have.
 */
public final class RoutedClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public RoutedClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // A type outside 0 to 5 matches no case, so the click is silently ignored.
        switch (this.type) {
            case 0:
                AvatarTwoActivity avatarTwoActivity = ((AvatarTwoActivityCallback) this.target).owner;
                // The Intent is built from the activity's context field and started from the
                // activity itself.
                avatarTwoActivity.startActivity(new Intent(avatarTwoActivity.context, DownActivity.class));
                return;
            case 1:
                FirstActivity.handleClick((FirstActivity) this.target, view);
                return;
            case 2:
                MusicKgActivity.handleClick((MusicKgActivity) this.target, view);
                return;
            case 3:
                PictureClarityActivity.handleClick((PictureClarityActivity) this.target, view);
                return;
            case 4:
                ((PictureUrlActivity) this.target).onCopyClick(view);
                return;
            case 5:
                RelationActivity.handleClick((RelationActivity) this.target, view);
                return;
        }
    }
}
