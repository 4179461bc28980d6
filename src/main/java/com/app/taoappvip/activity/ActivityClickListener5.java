/*
 * Routes a single View click to one of seven static page handlers, chosen by the kind fixed at
 * construction, and casts target to the type that kind expects. Any kind outside 0–5 goes to
 * HomeTwoFragment.handleBackClick with target cast to FragmentActivity. An unexpected kind
 * therefore still runs that branch, and only fails if target is not a FragmentActivity.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.fragment.HomeTwoFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 多页面点击适配器，根据 kind 把点击转交给对应页面的处理方法.
 *
 * <p>kind=0: LanzouFolderActivity（底部弹窗）
 * <p>kind=1: MusicKgActivity
 * <p>kind=2: PictureTextActivity
 * <p>kind=3: Rc4Activity
 * <p>kind=4: ShortVideoTestActivity
 * <p>kind=5: VideoParseActivity
 * <p>其他: HomeTwoFragment
 */
public final class ActivityClickListener5 implements View.OnClickListener {
    public final int kind;
    /**
     * The type is never checked here; its runtime type must match the branch chosen by kind, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ActivityClickListener5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // For kind 0 the target is the BottomSheetDialog itself, not an activity.
                LanzouFolderActivity.callDismiss((BottomSheetDialog) target, v);
                break;
            case 1:
                MusicKgActivity.handleClick((MusicKgActivity) target, v);
                break;
            case 2:
                PictureTextActivity.handleClick((PictureTextActivity) target, v);
                break;
            case 3:
                Rc4Activity.handleCalcClick((Rc4Activity) target, v);
                break;
            case 4:
                ShortVideoTestActivity.pasteFromClipboard((ShortVideoTestActivity) target, v);
                break;
            case 5:
                VideoParseActivity.onPasteClick((VideoParseActivity) target, v);
                break;
            default:
                HomeTwoFragment.handleBackClick((androidx.fragment.app.FragmentActivity) target, v);
                break;
        }
    }
}
