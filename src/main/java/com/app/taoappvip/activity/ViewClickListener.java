/*
 * Click listener whose kind, fixed at construction, picks one of eight handlers and the type
 * target is cast to. Most kinds pass an activity and the clicked view to that activity's handler.
 * Kind 2 starts DownActivity through a callback, and kind 4 passes an ActivityResultLauncher
 * instead of an activity. A mismatched target fails with ClassCastException only when clicked.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;


public final class ViewClickListener
implements View.OnClickListener {
    public final int kind;
    /**
     * Holds an activity, a callback or a launcher depending on kind; it is never checked against
     * kind before the cast.
     */
    public final Object target;

    public ViewClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns after its handler; a kind outside 0 to 7 matches nothing, so the
        // click does nothing.
        switch (this.kind) {
            case 0: {
                ((ExtractAudioActivity) this.target).onExtractClick(view);
                return;
            }
            case 1: {
                ((HistoryActivity) this.target).onBackClicked(view);
                return;
            }
            case 2: {
                // Kind 2 target is the inner listener, so the activity is reached through its activity field
                // to start DownActivity with its context.
                PictureBingListCallback listener = (PictureBingListCallback)this.target;
                PictureBingActivity activity = listener.activity;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                return;
            }
            case 3: {
                PictureGreyActivity.handleClick((PictureGreyActivity)this.target, view);
                return;
            }
            case 4: {
                // The target for this kind is the launcher itself, so the handler receives no
                // activity reference from this listener.
                PictureTextActivity.launchOnClick((ActivityResultLauncher)this.target, view);
                return;
            }
            case 5: {
                Rc4Activity.handleBackClick((Rc4Activity)this.target, view);
                return;
            }
            case 6: {
                SgameImageActivity.handleBackClick((SgameImageActivity)this.target, view);
                return;
            }
            case 7: {
                VideoParseActivity.onPlayClick((VideoParseActivity)this.target, view);
                return;
            }
        }
    }
}
