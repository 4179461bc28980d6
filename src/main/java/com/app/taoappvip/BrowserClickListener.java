/*
 * Handles a dialog button click in one of two ways, chosen by the selector. Selector 0 forwards
 * the edit binding, dialog and context to the URL confirm step. Every other value closes the
 * dialog and opens BrowserActivity.
 */
package com.app.taoappvip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.BrowserActivity;
import com.app.taoappvip.activity.ShortVideoTestAtlasCallback;
import com.app.taoappvip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class BrowserClickListener
implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Holds a Context for selector 0 and a HashMap for every other selector.
     */
    public final Object extra;
    public final int selector;
    public final Object target;

    public BrowserClickListener(Object object, AlertDialog alertDialog, Object object2, int n) {
        this.selector = n;
        this.target = object;
        this.dialog = alertDialog;
        this.extra = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            default: {
                this.dialog.dismiss();
                ((ShortVideoTestAtlasCallback)this.target).activity.startActivity(new Intent(((ShortVideoTestAtlasCallback)this.target).activity.context, BrowserActivity.class).putExtra(ShortVideoTestAtlasCallback.decryptString("664d54"), String.valueOf(((HashMap)this.extra).get(ShortVideoTestAtlasCallback.decryptString("7a4e40")))));
                return;
            }
            case 0: 
        }
        DialogEditBinding dialogEditBinding = (DialogEditBinding)this.target;
        AlertDialog alertDialog = this.dialog;
        Context context = (Context)this.extra;
        ConsumerItemFunc.onUrlDialogConfirm(dialogEditBinding, alertDialog, context, view);
    }
}
