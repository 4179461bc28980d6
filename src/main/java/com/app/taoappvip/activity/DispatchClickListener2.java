/*
 * A single click listener that dispatches to eleven screen actions, selected by caseIndex and
 * applied to an untyped target. Each case casts the target to the type its handler expects, so the
 * index and the target must be created together.
 */
package com.app.taoappvip.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.app.taoappvip.utils.DialogHelper;

public final class DispatchClickListener2 implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public DispatchClickListener2(Object target, int index) {
        this.caseIndex = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseIndex) {
            case 0:
                ((Base64Activity) this.target).onEncodeClick(v);
                return;
            case 1:
                BuyerWelfareActivity.onRefreshClick((BuyerWelfareActivity) this.target, v);
                return;
            case 2:
                ((DrawActivity) this.target).onUndoClick(v);
                return;
            case 3:
                IconMakerActivity.onMakeClick((IconMakerActivity) this.target, v);
                return;
            case 4:
                ((LedActivity) this.target).pickTextColor(v);
                return;
            case 5:
                // This case only needs an Activity, so any activity can be passed for the notice
                // dialog.
                DialogHelper.showNoticeDialog((Activity) this.target);
                return;
            case 6:
                PictureClarityActivity.onClarityClick((PictureClarityActivity) this.target, v);
                return;
            case 7:
                // Here the target is the ActivityResultLauncher itself, not an activity.
                PictureHideActivity.onPickClick((ActivityResultLauncher) this.target, v);
                return;
            case 8:
                ((PictureUrlActivity) this.target).onFetchClick(v);
                return;
            case 9:
                RubbishActivity.handlePasteClick((RubbishActivity) this.target, v);
                return;
            // Every index above 9 lands here and starts DownActivity from the sticker search
            // callback's activity and context.
            default:
                ((StickerSearchCallback) this.target).activity.startActivity(new Intent(((StickerSearchCallback) this.target).activity.context, DownActivity.class));
                return;
        }
    }
}
