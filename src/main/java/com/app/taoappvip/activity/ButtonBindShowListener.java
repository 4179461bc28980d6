/*
 * Attaches click handlers to an AlertDialog's positive, negative and neutral buttons once the
 * dialog is shown, so each button runs its own action. All three listeners share the owner
 * callback, the dialog and the map; only the negative button's listener also gets the view.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ButtonBindShowListener implements DialogInterface.OnShowListener {
    public final StickerSearchCallback owner;
    public final AlertDialog dialog;
    public final HashMap map;
    public final View view;

    public ButtonBindShowListener(View view, AlertDialog alertDialog, StickerSearchCallback stickerSearchCallback, HashMap hashMap) {
        this.owner = stickerSearchCallback;
        this.dialog = alertDialog;
        this.map = hashMap;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        StickerSearchCallback stickerSearchCallback = owner;
        // getClass() is called only for its side effect: a null owner throws NullPointerException
        // here, before any button is bound.
        stickerSearchCallback.getClass();
        final AlertDialog alertDialog = dialog;
        // getButton returns a button only after the dialog is shown, which is why binding waits
        // for onShow; -1, -2 and -3 are the positive, negative and neutral constants.
        View button = alertDialog.getButton(-1);
        View button2 = alertDialog.getButton(-2);
        View button3 = alertDialog.getButton(-3);
        button.setOnClickListener(new DialogItemClickListener(stickerSearchCallback, alertDialog, map, 1));
        button2.setOnClickListener(new StickerSearchClickListener(view, alertDialog, stickerSearchCallback, map));
        button3.setOnClickListener(new DialogButtonClickListener3(stickerSearchCallback, alertDialog, map, 1));
    }
}
