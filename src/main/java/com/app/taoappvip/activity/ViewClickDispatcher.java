/*
 * Selects one click handler per instance from the constructor's which value and passes it the
 * clicked view. Most branches forward to an activity, fragment or adapter, while two act directly
 * by opening DownActivity or dismissing a dialog.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.fragment.FourFragment;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.adapter.MusicPlayListAdapter;

// Routes a view click to the handler selected by "which".
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Each which value fixes the runtime type target must have. Values outside 0 to 7 fall to the
     * MusicActivity branch.
     */
    public final int which;
    public final Object target;
    public ViewClickDispatcher(Object target, int which) { this.which = which; this.target = target; }
    @Override
    public final void onClick(View v) { switch (which) {
        case 0: AtlasParseActivity.handleClick((AtlasParseActivity) target, v); return;
        case 1: ((Base64Activity) target).onBackClick(v); return;
        case 2: HotSearchActivity.handleClick((HotSearchActivity) target, v); return;
        case 3: RubbishActivity.handleBackClick((RubbishActivity) target, v); return;
        // target here is the refresh callback, not the activity: the Intent is built from the
        // activity its activity field holds, using that activity's context field.
        case 4: { WallpaperTwoHorizontalRefreshCallback outerRef = (WallpaperTwoHorizontalRefreshCallback) target; WallpaperTwoActivity activity = outerRef.activity; Context context = activity.context; activity.startActivity(new Intent(context, DownActivity.class)); return; }
        case 5: ((FourFragment) target).clearCache(v); return;
        case 6: ((MusicPlayListAdapter) target).goToSecondTab(v); return;
        // The dialog is closed with no further action.
        case 7: ((AlertDialog) target).dismiss(); return;
        default: MusicActivity.handleClick((MusicActivity) target, v); return; }
    }
}
