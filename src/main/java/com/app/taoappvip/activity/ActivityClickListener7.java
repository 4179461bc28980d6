/*
 * Routes a view click to one of eight activity handlers, chosen by an integer fixed at
 * construction. The target is cast to whatever type that branch expects. Values 0 to 6 each call
 * one handler. Any other value falls to the default branch, which opens DownActivity from the
 * WallpaperTwoActivity held by a WallpaperTwoVerticalRefreshCallback.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ActivityClickListener7 implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to
    public final int type;
    public final Object target;

    /**
     * The target must match the type the index expects, or the cast in onClick throws
     * ClassCastException; for example, index 5 needs a VideoParseActivity.
     */
    public ActivityClickListener7(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppDetailsActivity.onBackClick((AppDetailsActivity) this.target, view);
                break;
            case 1:
                BrowserActivity.dispatchHideSwitchLayout((BrowserActivity) this.target, view);
                break;
            case 2:
                LanzouFolderActivity.handleClick((LanzouFolderActivity) this.target, view);
                break;
            case 3:
                PictureTextActivity.handleClick((PictureTextActivity) this.target, view);
                break;
            case 4:
                ShortVideoTestActivity.navigateBack((ShortVideoTestActivity) this.target, view);
                break;
            case 5:
                VideoParseActivity.onScaleClick((VideoParseActivity) this.target, view);
                break;
            case 6:
                ((WallpaperSearchActivity) this.target).onBackClick(view);
                break;
            default:
                WallpaperTwoVerticalRefreshCallback parent = (WallpaperTwoVerticalRefreshCallback) this.target;
                // The discarded getClass() call throws NullPointerException on a null target
                // before any field is read.
                parent.getClass();
                WallpaperTwoActivity activity = parent.activity;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                break;
        }
    }
}
