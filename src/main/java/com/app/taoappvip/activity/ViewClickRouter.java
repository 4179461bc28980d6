/*
 * Routes a click to one of eight actions by a selector fixed at construction, casting the target
 * to the type each case expects. Cases 0 to 6 call a static click handler on an activity or
 * fragment class, and case 7 dismisses the target as an AlertDialog.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.fragment.HomeTwoFragment;

public final class ViewClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ViewClickRouter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // There is no default, so a selector outside 0 to 7 makes the click do nothing.
        switch (this.selector) {
            case 0:
                AppDetailsActivity.shareApp((AppDetailsActivity) this.target, view);
                return;
            case 1:
                FirstActivity.onSkipClick((FirstActivity) this.target, view);
                return;
            case 2:
                MusicKgActivity.onKgClick((MusicKgActivity) this.target, view);
                return;
            case 3:
                PictureTextActivity.onTextClick((PictureTextActivity) this.target, view);
                return;
            case 4:
                Rc4Activity.handleCopyClick((Rc4Activity) this.target, view);
                return;
            case 5:
                ShortVideoTestActivity.showClearChoices((ShortVideoTestActivity) this.target, view);
                return;
            case 6:
                HomeTwoFragment.handleIconCardClick((HomeTwoFragment) this.target, view);
                return;
            case 7:
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
