/*
 * Dispatches a click to one of nine tool screens, eight activities and TwoFragment, through the
 * handler for that screen.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.fragment.TwoFragment;

/**
 * caseIndex picks the handler; target must match that case's cast.
 */
public final class ToolClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * Values outside 0 to 8 fall through the switch, which has no default, so the click is
     * ignored.
     */
    public final int caseIndex;
    
    public ToolClickListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                // Cases 0 to 5 and case 7 go through static helpers that take the activity and the
                // view, while cases 6 and 8 call instance methods directly.
                DebugActivity.onDebugClick((DebugActivity) target, view);
                return;
            case 1:
                MorseActivity.callTranslateClick((MorseActivity) target, view);
                return;
            case 2:
                MyCollectionActivity.onCollectionClick((MyCollectionActivity) target, view);
                return;
            case 3:
                PictureColorActivity.onColorClick((PictureColorActivity) target, view);
                return;
            case 4:
                QqBindActivity.notifyCopyClick((QqBindActivity) target, view);
                return;
            case 5:
                SearchActivity.onSwitchLayoutCloseClick((SearchActivity) target, view);
                return;
            case 6:
                ((TextReplaceActivity) target).onReplaceClick(view);
                return;
            case 7:
                VideoParseBrowserActivity.onBrowserClick((VideoParseBrowserActivity) target, view);
                return;
            case 8:
                ((TwoFragment) target).onBottomImageClick(view);
                return;
        }
    }
}
