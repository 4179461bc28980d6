/*
 * Routes a view click to one of nine handlers by caseIndex, casting target to the type that case
 * needs. Cases 0 and 7 open DownActivity from a callback's activity, and the rest call one
 * activity's click handler.
 */
package com.app.taoappvip.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;


public final class SwitchClickListener2 implements View.OnClickListener {

    public final Object target;
    /**
     * Only the values 0 to 8 are handled; the switch has no default, so any other value makes the
     * click do nothing.
     */
    public final int caseIndex;
    
    public SwitchClickListener2(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                AtlasParseFirstKindCallback callback = (AtlasParseFirstKindCallback) target;
                // getClass() throws NullPointerException if target is null, before navigation
                // starts.
                callback.getClass();
                AtlasParseActivity activity = callback.activity;
                activity.startActivity(new Intent(activity.context, DownActivity.class));
                return;
            case 1:
                ((DictionaryActivity) target).onSearchClick(view);
                return;
            case 2:
                GameActivity.onStartClick((GameActivity) target, view);
                return;
            case 3:
                IptvActivity.dispatchBackClick((IptvActivity) target, view);
                return;
            case 4:
                ((LuckyWheelActivity) target).onBackClicked(view);
                return;
            case 5:
                MusicNetEaseActivity.onSearchClick((MusicNetEaseActivity) target, view);
                return;
            case 6:
                PhoneAttributionActivity.dispatchQueryClick((PhoneAttributionActivity) target, view);
                return;
            case 7:
                // Case 7 reaches the activity through two links, ShortVideoCallback.owner and then
                // outer, so both must be non-null when the click arrives.
                ShortVideoUrlQueryCallback callback2 = ((ShortVideoCallback) target).owner;
                ActivityOptions.makeSceneTransitionAnimation((Activity) callback2.outer.context, view, ShortVideoCallback.decode("440d1804161116160d0a"));
                ShortVideoActivity activity2 = callback2.outer;
                activity2.startActivity(new Intent(activity2.context, DownActivity.class));
                return;
            case 8:
                TranslationActivity.handleSpeakClick((TranslationActivity) target, view);
                return;
        }
    }
}
