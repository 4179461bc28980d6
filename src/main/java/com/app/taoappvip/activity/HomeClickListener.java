/*
 * Routes one click to an action picked by selector. Selector 2 opens DownActivity from the
 * AvatarDetailsActivity held by an AvatarDetailsPageCallback target. Selector 7 hands the click to
 * Rc4Activity's hex-encrypt handler, and any other selector is ignored.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

/**
 * Selector-driven click dispatcher; a wrong target type for the selector fails at the cast.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public HomeClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 2: {
                // For selector 2 the target is the callback, not the activity; the activity and
                // its context are read from the callback.
                AvatarDetailsActivity activity = ((AvatarDetailsPageCallback) this.target).activity;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            }
            case 7:
                Rc4Activity.handleHexEncryptClick((Rc4Activity) this.target, view);
                return;
        }
    }
}
