/*
 * Wires the three buttons of an AlertDialog once it is shown. Each button gets its own listener
 * class, and all three share the same owner, dialog and params map. So whichever button is pressed
 * sees the same data.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class AvatarDialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Callback that each button listener receives as its handler.
     */
    public final AvatarTwoActivityCallback owner;
    public final AlertDialog dialog;
    /**
     * Map handed unchanged to all three button listeners.
     */
    public final HashMap params;

    public AvatarDialogShowListener(AvatarTwoActivityCallback owner, AlertDialog dialog, HashMap params) {
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AvatarTwoActivityCallback callback = this.owner;
        callback.getClass();
        AlertDialog dialog = this.dialog;
        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL.
        // They are looked up here because an AlertDialog's buttons exist only once it has been
        // created.
        View btnPositive = dialog.getButton(-1);
        View btnNegative = dialog.getButton(-2);
        View btnNeutral = dialog.getButton(-3);
        HashMap params = this.params;
        // init click listener
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(callback, dialog, params, 2);
        btnPositive.setOnClickListener(actionClickListener2);
        btnNegative.setOnClickListener(new DialogActionListener(callback, dialog, params, 0));
        btnNeutral.setOnClickListener(new DialogItemClickListener(callback, dialog, params, 0));
    }
}
