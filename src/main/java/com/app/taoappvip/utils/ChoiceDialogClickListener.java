/*
 * Handles the confirm button of a single-choice dialog. It reads the checked row from the dialog's
 * list. When that row differs from the one checked at opening, it stores the chosen option text
 * and its index through SharedPrefsCache and then recreates the activity.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.service.db.SharedPrefsCache;
import config.AppConstants;

/** * 单选对话框的确认事件 */
public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Row that was checked when the dialog opened; confirming that same row again stores nothing.
     */
    public final int initialIndex;
    public final String[] options;
    public final Activity activity;

    public ChoiceDialogClickListener(Activity activity, String[] options, int initialIndex) {
        this.initialIndex = initialIndex;
        this.options = options;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cast assumes the dialog is an androidx AlertDialog; any other DialogInterface would
        // throw ClassCastException here.
        AlertDialog alertDialog = (AlertDialog) dialog;

        int checkedItemPosition = alertDialog.getListView().getCheckedItemPosition();
        // -1 means no row is checked; that case and an unchanged choice both leave the stored
        // values and the activity untouched.
        if (checkedItemPosition != -1 && checkedItemPosition != this.initialIndex) {
            String key = AppConstants.SELECTED_OPTION.key;
            SharedPrefsCache.putCachedValue(options[checkedItemPosition], key);
            String key2 = AppConstants.SELECTED_INDEX.key;
            SharedPrefsCache.putCachedValue(String.valueOf(checkedItemPosition), key2);
            // Every branch ends in recreate(); below API 31 with an application uid, a first call
            // that throws is tried once more.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && android.os.Process.isApplicationUid(android.os.Process.myUid())) {
                try {
                    activity.recreate();
                } catch (Throwable th) {
                    activity.recreate();
                }
            } else {
                activity.recreate();
            }
        }
    }
}
