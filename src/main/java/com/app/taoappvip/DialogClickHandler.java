/*
 * Click listener that carries three objects and a selector and, on click, casts them for one of
 * three actions: confirming the URL edit dialog, starting a music download, or saving a lock
 * password from a bottom sheet. The roles of target, arg1 and arg2 depend entirely on the
 * selector.
 */
package com.app.taoappvip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.MusicSearchHost;
import com.app.taoappvip.databinding.DialogEditBinding;
import com.app.taoappvip.databinding.DialogLockBinding;
import com.app.taoappvip.fragment.FourFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickHandler
implements View.OnClickListener {
    public final Object arg1;
    public final Object arg2;
    public final int selector;
    public final Object target;

    public DialogClickHandler(Object object, Object object2, Object object3, int n) {
        this.selector = n;
        this.target = object;
        this.arg1 = object2;
        this.arg2 = object3;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 falls through to the URL confirm and 1 starts a download. Any other value is
        // treated as the password case and needs a FourFragment target.
        switch (this.selector) {
            default: {
                DialogLockBinding dialogLockBinding = (DialogLockBinding)this.arg1;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.arg2;
                ((FourFragment) this.target).savePassword(dialogLockBinding, bottomSheetDialog, view);
                return;
            }
            case 1: {
                ((MusicSearchHost)this.target).outer.downMusic((String)this.arg1, (String)this.arg2);
                return;
            }
            case 0: 
        }
        DialogEditBinding dialogEditBinding = (DialogEditBinding)this.target;
        AlertDialog alertDialog = (AlertDialog)this.arg1;
        Context context = (Context)this.arg2;
        ConsumerItemFunc.onUrlDialogConfirm2(dialogEditBinding, alertDialog, context, view);
    }
}
