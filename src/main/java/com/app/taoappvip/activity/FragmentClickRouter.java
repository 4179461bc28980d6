/*
 * Routes a click to one of seven handlers by a selector fixed at construction, casting the target
 * to the type each case needs: a callback, an activity, a fragment or a view binding. Case 0 opens
 * DownActivity itself, and every other case hands the view to a click method on the target's
 * class.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.taoappvip.databinding.FragmentAppListBinding;
import com.app.taoappvip.fragment.AppListFragment;
import com.app.taoappvip.fragment.OneFragment;
import com.app.taoappvip.movie.activity.MovieActivity;

public final class FragmentClickRouter implements View.OnClickListener {
    /**
     * 0 to 5 each pick a case; any other value reaches MovieActivity.onMovieClick, so the target
     * must then be a MovieActivity.
     */
    public final int selector;
    public final Object target;

    public FragmentClickRouter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                AtlasParseFirstKindCallback atlasparseactivity2 = (AtlasParseFirstKindCallback) this.target;
                // Fails with NullPointerException at once when the callback is null.
                atlasparseactivity2.getClass();
                AtlasParseActivity atlasparseactivity = atlasparseactivity2.activity;
                Context context = atlasparseactivity.context;
                // Starts DownActivity from the callback's outer AtlasParseActivity, using that
                // activity's stored context field as the Intent's Context.
                atlasparseactivity.startActivity(new Intent(context, DownActivity.class));
                return;
            case 1:
                ((PictureBingActivity) this.target).navigateBack(view);
                return;
            case 2:
                RandomBeautiesActivity.onRefreshClick((RandomBeautiesActivity) this.target, view);
                return;
            case 3:
                SpecialTextActivity.onBackClicked((SpecialTextActivity) this.target, view);
                return;
            case 4:
                // Here the target is a FragmentAppListBinding rather than a fragment, and the
                // handler is static.
                AppListFragment.dispatchLayoutClicked((FragmentAppListBinding) this.target, view);
                return;
            case 5:
                OneFragment.onBottomImageClick((OneFragment) this.target, view);
                return;
            default:
                MovieActivity.onMovieClick((MovieActivity) this.target, view);
                return;
        }
    }
}
