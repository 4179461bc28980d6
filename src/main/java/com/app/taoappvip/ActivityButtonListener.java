/*
 * Routes one click to one of several activity actions, picked by an integer selector fixed at
 * construction. The stored target is cast to whatever type its case expects, so the constructor
 * pair must match: selector 4 needs an ActivityResultLauncher, selector 0 an AlertDialog, and each
 * other selector the activity named in its branch.
 */
package com.app.taoappvip;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.FontSizeActivity;
import com.app.taoappvip.activity.IdCardActivity;
import com.app.taoappvip.activity.MusicNetEaseActivity;
import com.app.taoappvip.activity.PictureNineActivity;
import com.app.taoappvip.activity.PictureWaterActivity;
import com.app.taoappvip.activity.SearchPictureActivity;
import com.app.taoappvip.activity.TimeActivity;
import com.app.taoappvip.activity.WordBoardActivity;

public final class ActivityButtonListener
implements View.OnClickListener {
    /**
     * Receiver of the click. Its runtime type must agree with the selector, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;
    public final int selector;

    public ActivityButtonListener(Object object, int n) {
        this.selector = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 has no body and falls through to the dialog dismissal after the switch. Any value
        // outside 0 to 7, such as 8 or -1, lands in the WordBoardActivity branch.
        switch (this.selector) {
            default: {
                WordBoardActivity.openShowPage((WordBoardActivity)this.target, view);
                return;
            }
            case 7: {
                ((TimeActivity)this.target).onColorToggle(view);
                return;
            }
            case 6: {
                ((SearchPictureActivity) this.target).onNavigationClick(view);
                return;
            }
            case 5: {
                PictureWaterActivity.onSaveClick((PictureWaterActivity)this.target, view);
                return;
            }
            case 4: {
                PictureNineActivity.onLaunchClick((ActivityResultLauncher)this.target, view);
                return;
            }
            case 3: {
                MusicNetEaseActivity.onActionClick((MusicNetEaseActivity)this.target, view);
                return;
            }
            case 2: {
                IdCardActivity.onClearClicked((IdCardActivity)this.target, view);
                return;
            }
            case 1: {
                FontSizeActivity.onActionClick((FontSizeActivity)this.target, view);
                return;
            }
            case 0: 
        }
        ConsumerItemFunc.dismissDialog2((AlertDialog)this.target, view);
    }
}
