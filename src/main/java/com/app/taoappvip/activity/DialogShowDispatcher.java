/*
 * Runs setup when an AlertDialog is shown, using caseIndex to decide how to interpret the untyped
 * target and field objects. Index 0 hands a seekbar binding to DrawActivity. Any other index wires
 * the dialog's three buttons to listeners that share one callback, dialog and item map.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.databinding.DialogSeekbarBinding;

import java.util.HashMap;

public final class DialogShowDispatcher implements DialogInterface.OnShowListener {
    public final int caseIndex;
    public final Object target;
    public final AlertDialog dialog;
    public final Object field;

    public DialogShowDispatcher(Object target2, AlertDialog dialog2, Object field2, int index) {
        this.caseIndex = index;
        this.target = target2;
        this.dialog = dialog2;
        this.field = field2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.caseIndex) {
            case 0:
                ((DrawActivity) this.target).setupSeekbarButtons(this.dialog, (DialogSeekbarBinding) this.field, dialogInterface);
                return;
            default:
                SgameSkinListCallback callback = (SgameSkinListCallback) this.target;
                // The buttons are fetched here because AlertDialog.getButton returns them only
                // once the dialog is shown. The values -1, -2 and -3 are DialogInterface's
                // positive, negative and neutral button constants.
                View positiveButton = this.dialog.getButton(-1);
                View negativeButton = this.dialog.getButton(-2);
                View neutralButton = this.dialog.getButton(-3);
                HashMap map = (HashMap) this.field;
                // These listeners replace the buttons' default handlers, so the dialog no longer
                // closes by itself. The positive listener dismisses it explicitly.
                positiveButton.setOnClickListener(new DialogButtonClickListener3(callback, this.dialog, map, 0));
                negativeButton.setOnClickListener(new HomeTwoClickListener(callback, this.dialog, map, 0));
                neutralButton.setOnClickListener(new ClipboardCopyListener(callback, this.dialog, map));
                return;
        }
    }
}
