/*
 * Reacts to a dialog being shown, with the handler chosen by mode. Button listeners are wired at
 * this point because AlertDialog.getButton returns null until the dialog has been created. Mode 0
 * and the default branch pass the stored dialog, the shown DialogInterface and payload to helpers
 * on the outer object. Mode 1 attaches its own listeners to all three buttons. target, dialog and
 * payload are cast per branch and must match mode.
 */
package com.app.taoappvip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.taoappvip.databinding.DialogLockBinding;
import com.app.taoappvip.fragment.FourFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class DialogShowListener3 implements
        DialogInterface.OnShowListener { // 0: QqBindActivity 对话框显示回调
    // 1: ShortVideoTestAtlasCallback 对话框显示回调
    // 其他: FourFragment 对话框显示回调

    public final int mode;
    public final Object target; // 外部类的对象（可能多种类型，因此使用Object）
    public final AppCompatDialog dialog; // 显示的对话框（AlertDialog 或 BottomSheetDialog）
    public final Object payload; // 附带的数据

    public DialogShowListener3(Object target, AppCompatDialog dialog, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
        this.payload = payload;
    }

    /**
     * The parameter dialog shadows the field: this.dialog is the stored, typed dialog, while
     * dialog is the interface the framework passes in.
     */
    @Override
    public final void onShow(DialogInterface dialog) {
        switch (mode) {
            case 0:
                QqBindActivity.notifyDialogShow(dialog, (AlertDialog) this.dialog, (QqBindActivity) target, (ArrayList) payload);
                break;
            case 1: {
                ShortVideoTestAtlasCallback callback = (ShortVideoTestAtlasCallback) target;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                // All three buttons must exist; a dialog built without one of them yields null
                // here and setOnClickListener throws.
                View positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                HashMap map = (HashMap) payload;
                // Setting an OnClickListener directly on a button replaces AlertDialog's built-in
                // handler, so these taps no longer close the dialog on their own.
                positiveButton.setOnClickListener(new com.app.taoappvip.BrowserClickListener(callback, alertDialog, map, 1));
                negativeButton.setOnClickListener(new DialogButtonListener(callback, alertDialog, map, 0));
                neutralButton.setOnClickListener(v -> callback.copyLink(alertDialog, map));
                break;
            }
            default:
                ((FourFragment) target).setupLockSheet((BottomSheetDialog) this.dialog, (DialogLockBinding) payload, dialog);
        }
    }
}
