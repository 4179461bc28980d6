/*
 * Dispatches a click to one of nine handlers chosen by kind, casting the stored target to the
 * matching activity, dialog or callback type. Most branches pass the clicked view on to a static
 * or instance handler. Kind 7 instead follows the owner chain of a ShortVideoResultCallback to an
 * outer context and starts DownActivity. Any kind above 7 or below 0 reaches
 * StickerSearchActivity.
 */
package com.app.taoappvip.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SwitchClickListener implements View.OnClickListener{

    // Selects which handler the click is forwarded to.
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object owner, int kind){
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                GameSearchActivity.onBackClick((GameSearchActivity) target, view);
                return;
            case 1:
                ((JsonFormatActivity) target).startFormat(view);
                return;
            case 2:
                // For this kind the target is the dialog itself, not an activity.
                LuckyWheelActivity.dismissDialog((AlertDialog) target, view);
                return;
            case 3:
                ((PictureSketchActivity) target).onSketchClick(view);
                return;
            case 4:
                PlayerActivity.dispatchBackClick((PlayerActivity) target, view);
                return;
            case 5:
                RandomBeautiesActivity.openDownloads((RandomBeautiesActivity) target, view);
                return;
            case 6:
                ((SearchPictureActivity) target).openDownloadList(view);
                return;
            case 7:
                ShortVideoResultCallback owner = (ShortVideoResultCallback) target;
                ActivityOptions.makeSceneTransitionAnimation((Activity) owner.owner.outer.context,
                        view, ShortVideoResultCallback.decode("1b4e5b47555255554e49"));
                // The outer context must be an Activity for the cast in the line above to succeed.
                owner.owner.outer.startActivity(new Intent(owner.owner.outer.context, DownActivity.class));
                return;
            // Kind 8 and every value outside 0 to 7 end up here.
            default:
                StickerSearchActivity.onNavigationClick((StickerSearchActivity) target, view);
        }
    }
}
