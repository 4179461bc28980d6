/*
 * Routes one click to one of thirteen screen actions, chosen by the integer given at construction.
 * Each branch casts target to its own class, so a target of the wrong class makes onClick throw
 * ClassCastException. Most branches call a handler on the target. A few reach through a callback's
 * activity field to start a screen or stop a timer. Any type above 11, or below 0, falls through
 * to the fragment branch.
 */
package com.app.taoappvip.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.taoappvip.fragment.ThreeFragment;
import com.app.taoappvip.utils.StorageUtils;

public final class ActivityClickListener6 implements View.OnClickListener {
    /**
     * Held as Object so that one listener class can serve many owners; its real class depends on
     * type.
     */
    public final Object target;
    public final int type;

    public ActivityClickListener6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AtlasParseSecondKindCallback atlasCallback = (AtlasParseSecondKindCallback) this.target;
                // The storage step goes to StorageUtils.ensureStorage, together with a
                // DispatchConsumer built on the same callback with code 1.
                StorageUtils.ensureStorage(atlasCallback.activity, new DispatchConsumer(atlasCallback, 1));
                return;
            case 1:
                ((Base64Activity) this.target).onCopyClick(view);
                return;
            case 2:
                BuyerWelfareActivity.onDownloadClick((BuyerWelfareActivity) this.target, view);
                return;
            case 3:
                ((DrawActivity) this.target).onRedoClick(view);
                return;
            case 4:
                FirstActivity firstActivity = ((FirstConfigCallback) this.target).activity;
                // The timer is cancelled before the main screen is started, so its pending task
                // does not also lead there.
                firstActivity.getTimer(firstActivity).cancel();
                firstActivity.callStartMainActivity(firstActivity);
                return;
            case 5:
                IconMakerActivity.handleClick((IconMakerActivity) this.target, view);
                return;
            case 6:
                ((LedActivity) this.target).pickBackColor(view);
                return;
            case 7:
                Activity activity = (Activity) this.target;
                // The Intent copy constructor copies the inner Intent, so the extra wrapping still
                // targets DownActivity with nothing added.
                activity.startActivity(new Intent(new Intent(activity, DownActivity.class)));
                return;
            case 8:
                PictureHideActivity.handleClick((PictureHideActivity) this.target, view);
                return;
            case 9:
                ((PictureUrlActivity) this.target).onBackClick(view);
                return;
            case 10:
                SgameImageActivity sgameImageActivity = ((SgameSkinListCallback) this.target).activity;
                sgameImageActivity.startActivity(new Intent(sgameImageActivity.context, DownActivity.class));
                return;
            case 11:
                WechatCoverActivity.navigateBack((WechatCoverActivity) this.target, view);
                return;
            default:
                ((ThreeFragment) this.target).OnViewClick(view);
                return;
        }
    }
}
