/*
 * Wires dialog behaviour at show time, branching on an integer code kept together with a host, the
 * dialog and a data object. Code 0 gives the positive, negative and neutral buttons separate click
 * listeners that share the same callback, dialog and item map. Code 1 and any other code hand off
 * to an activity, which also receives the shown interface. The constructor takes the code last,
 * after the data object.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class DialogShowListener6 implements DialogInterface.OnShowListener {
    public final int type;
    public final Object host;
    public final AlertDialog dialog;
    public final Object data;

    public DialogShowListener6(Object obj, AlertDialog alertDialog, Object obj2, int i) {
        this.type = i;
        this.host = obj;
        this.dialog = alertDialog;
        this.data = obj2;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                AvatarDetailsPageCallback avatarDetailsPageCallback = (AvatarDetailsPageCallback) this.host;
                AlertDialog alertDialog = this.dialog;
                // The values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE
                // and BUTTON_NEUTRAL. If the dialog was built without one of these buttons,
                // getButton returns null and the matching setOnClickListener call throws.
                Button button = alertDialog.getButton(-1);
                Button button2 = alertDialog.getButton(-2);
                Button button3 = alertDialog.getButton(-3);
                HashMap hashMap = (HashMap) this.data;
                // A listener set directly on a button replaces the dialog's own click handling, so
                // that button no longer dismisses the dialog unless its listener does.
                button.setOnClickListener(new MultiActionClickListener(avatarDetailsPageCallback, alertDialog, hashMap, 0));
                button2.setOnClickListener(new DismissClickListener(avatarDetailsPageCallback, alertDialog, hashMap));
                button3.setOnClickListener(new ActionClickListener2(avatarDetailsPageCallback, alertDialog, hashMap, 1));
                return;
            case 1:
                ((LuckyWheelActivity) this.host).onDialogShown(this.dialog, (DialogEditBinding) this.data, dialogInterface);
                return;
            default:
                ShortVideoTestActivity.bindItemDialogButtons((ShortVideoTestActivity) this.host, this.dialog, (HashMap) this.data, dialogInterface);
                return;
        }
    }
}
