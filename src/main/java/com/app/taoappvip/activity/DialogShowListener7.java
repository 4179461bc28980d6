/*
 * Attaches the button handlers of an AlertDialog once it is shown, in one of two modes fixed by
 * the constructor used. Mode 0 wires the positive, negative and neutral buttons to handlers that
 * share an AvatarTwoActivityDialogCallback, the dialog and a message map. Mode 1 wires the
 * positive and negative buttons for a plain Context and a string message.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogShowListener7 implements DialogInterface.OnShowListener {
    public final int mode;
    public final AlertDialog dialog;
    /**
     * Holds the AvatarTwoActivityDialogCallback in mode 0 and a Context in mode 1; message
     * likewise holds a HashMap or a String, and onShow casts both by mode.
     */
    public final Object context;
    public final Serializable message;
    public DialogShowListener7(final AvatarTwoActivityDialogCallback outerInstance, AlertDialog dialog, HashMap messages) {
        this.mode = 0; this.context = outerInstance; this.dialog = dialog; this.message = messages;
    }
    public DialogShowListener7(AlertDialog dialog, Context context, String message) {
        this.mode = 1; this.dialog = dialog; this.context = context; this.message = message;
    }
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            case 0: {
                AvatarTwoActivityDialogCallback outerInstance = (AvatarTwoActivityDialogCallback) context;
                final AlertDialog dialog = this.dialog;
                HashMap message = (HashMap) this.message;
                // The buttons are fetched in onShow because by then the dialog's button views
                // exist, and a listener set directly on a button replaces its default
                // close-on-click, so each handler decides when the dialog goes away.
                Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                positive.setOnClickListener(new DialogButtonClickListener2(outerInstance, dialog, message));
                negative.setOnClickListener(new DialogClickListener7(outerInstance, dialog, message, 0));
                neutral.setOnClickListener(new DialogClickListener11(outerInstance, dialog, message, 0));
                return;
            }
            default: {
                final AlertDialog dialog2 = (AlertDialog) dialog;
                Button btnPositive = dialog2.getButton(DialogInterface.BUTTON_POSITIVE);
                Button btnNegative = dialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
                btnPositive.setOnClickListener(new DialogButtonClickListener2(dialog2, (Context) context, (String) message));
                btnNegative.setOnClickListener(new DialogCloseClickListener(dialog2, 1));
            }
        }
    }
}
