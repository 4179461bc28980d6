/*
 * Routes one view click to one of seven activity handlers, chosen by the caseIndex given at
 * construction. The target is kept as a plain Object and cast only when the click arrives, so the
 * pair must match or the click throws ClassCastException.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

public final class ActivityClickListener4 implements View.OnClickListener {

    public final Object target;
    /**
     * Values 0 to 5 each pick their own case, and any other value, negative ones included, falls
     * to the VideoParseActivity handler.
     */
    public final int caseIndex;
    
    public ActivityClickListener4(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                AvatarTwoActivityDialogCallback callback = (AvatarTwoActivityDialogCallback) target;
                // getClass() throws NullPointerException here when target is null, before any
                // navigation starts.
                callback.getClass();
                AvatarTwoActivity activity = callback.owner;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            case 1:
                ((DrawActivity) target).onClearClick(view);
                return;
            case 2:
                ((ExtractAudioActivity) target).onBackClick(view);
                return;
            case 3:
                ((JsonFormatActivity) target).copyResult(view);
                return;
            case 4:
                MusicSearchActivity.onSearchClick((MusicSearchActivity) target, view);
                return;
            case 5:
                PictureGreyActivity.onGreyClick((PictureGreyActivity) target, view);
                return;
            default:
                VideoParseActivity.onBackClick((VideoParseActivity) target, view);
                return;
        }
    }
}
