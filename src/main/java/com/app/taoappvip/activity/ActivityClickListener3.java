/*
 * Routes a view click to one of several screen handlers by an integer code fixed at construction,
 * casting the stored target to the type that code expects. Codes 0 through 7 each reach a
 * different activity or fragment method. Any other code, including a negative one, falls to the
 * default and treats the target as a BottomSheetDialog. A code paired with the wrong target type
 * passes construction and only throws ClassCastException when the view is clicked.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.fragment.FourFragment;
import com.app.taoappvip.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ActivityClickListener3 implements View.OnClickListener {
    public final int type;
    /**
     * Must be an instance of the type that the chosen code casts to; it is held for as long as the
     * listener is attached.
     */
    public final Object target;

    public ActivityClickListener3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AvatarMakeActivity.onAvatarMakeClick((AvatarMakeActivity) this.target, view);
                return;
            case 1:
                ((DrawActivity) this.target).onSelectCard4Click(view);
                return;
            case 2:
                ((FloatTimeActivity) this.target).onPermissionClick(view);
                return;
            case 3:
                ((MiniEnglishActivity) this.target).navigateBack(view);
                return;
            case 4:
                MusicNetEaseActivity.onNetEaseClick((MusicNetEaseActivity) this.target, view);
                return;
            case 5:
                ShortVideoTestActivity.openDownloads((ShortVideoTestActivity) this.target, view);
                return;
            case 6:
                WechatCoverActivity.startBackgroundTask((WechatCoverActivity) this.target, view);
                return;
            case 7:
                ((FourFragment) this.target).clearCache(view);
                return;
            default:
                MusicActivity.onSheetClick((BottomSheetDialog) this.target, view);
                return;
        }
    }
}
