/*
 * Turns one View.OnClickListener class into fourteen click handlers by storing a target object and
 * an integer type. Types 1 to 12 each cast target to one activity or fragment and forward the
 * clicked view to its handler. Type 0 opens DownActivity from the atlas-parse screen, and every
 * other value is treated as a MusicActivity click. The caller must pass a target whose class
 * matches the type, because the cast only happens when the view is clicked.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.taoappvip.fragment.FourFragment;
import com.app.taoappvip.fragment.TwoFragment;
import com.app.taoappvip.music.activity.MusicActivity;

public final class NavClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Its runtime class must fit the type; for instance, type 8 needs a TimeActivity and type 11 a
     * FourFragment.
     */
    public final Object target;

    public NavClickListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AtlasParseSecondKindCallback atlasCallback = (AtlasParseSecondKindCallback) this.target;
                // getClass() makes a null callback throw NullPointerException before the intent is
                // built.
                atlasCallback.getClass();
                AtlasParseActivity atlasParseActivity = atlasCallback.activity;
                Context context = atlasParseActivity.context;
                // The explicit intent uses the activity's stored context and is started from that
                // same activity; the clicked view is not used in this branch.
                atlasParseActivity.startActivity(new Intent(context, DownActivity.class));
                return;
            case 1:
                BilibiliCoverActivity.callOnBackClick((BilibiliCoverActivity) this.target, view);
                return;
            case 2:
                ((FolderCleanActivity) this.target).onBackClick(view);
                return;
            case 3:
                MorseActivity.callReverseClick((MorseActivity) this.target, view);
                return;
            case 4:
                MyCollectionActivity.handleClick((MyCollectionActivity) this.target, view);
                return;
            case 5:
                PictureColorActivity.handleClick((PictureColorActivity) this.target, view);
                return;
            case 6:
                SearchActivity.onSwitchButtonClick((SearchActivity) this.target, view);
                return;
            case 7:
                ShortVideoActivity.onDownloadClicked((ShortVideoActivity) this.target, view);
                return;
            case 8:
                ((TimeActivity) this.target).onLayoutToggle(view);
                return;
            case 9:
                VideoParseBrowserActivity.handleClick((VideoParseBrowserActivity) this.target, view);
                return;
            case 10:
                WordBoardActivity.pickTextColor((WordBoardActivity) this.target, view);
                return;
            case 11:
                ((FourFragment) this.target).openMyCollection(view);
                return;
            case 12:
                ((TwoFragment) this.target).onBottomDownClick(view);
                return;
            default:
                // Any type of 13 or more, or a negative one, ends here, so a wrong type with a
                // target that is not a MusicActivity throws ClassCastException rather than being
                // ignored.
                MusicActivity.handleClick((MusicActivity) this.target, view);
                return;
        }
    }
    
}
