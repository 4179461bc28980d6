/*
 * Dispatches clicks to activity actions by a selector set when the listener is built, using the
 * same pattern as ActivityButtonListener with a different set of targets. The target is cast
 * separately in each case, so every selector must be paired with its type: 0 with an AlertDialog,
 * 2 with an ExpressResultCallback, and the rest with the activity named in that branch.
 */
package com.app.taoappvip;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.BrainsActivity;
import com.app.taoappvip.activity.DownActivity;
import com.app.taoappvip.activity.IdCardActivity;
import com.app.taoappvip.activity.LrcSearchActivity;
import com.app.taoappvip.activity.NewsActivity;
import com.app.taoappvip.activity.PictureColorMakeActivity;
import com.app.taoappvip.activity.RandomActivity;
import com.app.taoappvip.activity.TranslationActivity;
import com.app.taoappvip.activity.ExpressResultCallback;

public final class ActivityClickListener2
implements View.OnClickListener {
    public final Object target;
    public final int selector;

    public ActivityClickListener2(Object object, int n) {
        this.selector = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0 to 7 go to the translation handler. Case 0 falls through to the
        // dialog dismissal below.
        switch (this.selector) {
            default: {
                TranslationActivity.handleNavigationClick((TranslationActivity)this.target, view);
                return;
            }
            case 7: {
                RandomActivity.handleGenerateClick((RandomActivity)this.target, view);
                return;
            }
            case 6: {
                PictureColorMakeActivity.onActionClick((PictureColorMakeActivity)this.target, view);
                return;
            }
            case 5: {
                NewsActivity.dispatchOpenDownloads((NewsActivity)this.target, view);
                return;
            }
            case 4: {
                LrcSearchActivity.callClearInputFields((LrcSearchActivity)this.target, view);
                return;
            }
            case 3: {
                IdCardActivity.onCopyClicked((IdCardActivity)this.target, view);
                return;
            }
            case 2: {
                ((ExpressResultCallback)this.target).outer.outer.startActivity(new Intent(((ExpressResultCallback)this.target).outer.outer.context, DownActivity.class));
                return;
            }
            case 1: {
                BrainsActivity.callOnBackClick((BrainsActivity)this.target, view);
                return;
            }
            case 0: 
        }
        ConsumerItemFunc.dismissDialog3((AlertDialog)this.target, view);
    }
}
