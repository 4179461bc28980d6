/*
 * Routes a click to one of nine handlers, chosen by an int fixed at construction, on a target
 * object whose type depends on that int. Each case casts the target to its own Activity or
 * Fragment type and calls one of its click methods. A selector paired with the wrong kind of
 * target therefore fails with ClassCastException only when the view is clicked.
 */
package com.app.taoappvip.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.taoappvip.fragment.FourFragment;
import com.app.taoappvip.fragment.ThreeFragment;

public final class ActivityClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 7 each name one case; any other value, negative ones included, falls through to
     * the ThreeFragment case.
     */
    public final int selector;
    public final Object target;

    public ActivityClickRouter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ((DrawActivity) this.target).onSelectCard3Click(view);
                return;
            case 1:
                ((FloatTimeActivity) this.target).onBackClick(view);
                return;
            case 2:
                Activity activity = (Activity) this.target;
                // This case works with any Activity target, which also serves as the Context for
                // opening DownActivity.
                activity.startActivity(new Intent(activity, DownActivity.class));
                return;
            case 3:
                PictureWaterActivity.onNavigationClick((PictureWaterActivity) this.target, view);
                return;
            case 4:
                ScreenActivity.handleColorCycleClick((ScreenActivity) this.target, view);
                return;
            case 5:
                SgameInfoActivity.handleBackClick((SgameInfoActivity) this.target, view);
                return;
            case 6:
                WechatCoverActivity.fetchCover((WechatCoverActivity) this.target, view);
                return;
            case 7:
                ((FourFragment) this.target).openDownloads(view);
                return;
            default:
                ((ThreeFragment) this.target).OnViewClick2(view);
                return;
        }
    }
}
