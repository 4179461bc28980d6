/*
 * Opens the link stored under AppConstants.DIALOG_LINK when a view is clicked, using an Intent
 * whose action comes from DialogHelper.decode. The config value is read with getByName and turned
 * into text with String.valueOf before it is parsed as a URI. On any exception the trace is
 * printed, and the dialog is dismissed unless keepOpen is true.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;
import config.AppConstants;

public final class DialogLinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final boolean keepOpen;
    public final AlertDialog dialog;

    public DialogLinkClickListener(Activity activity, boolean keepOpen, AlertDialog dialog) {
        this.activity = activity;
        this.keepOpen = keepOpen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        try {
            Intent intent = new Intent();
            intent.setAction(DialogHelper.decode("235a5f434853581f12524f445e4f0f1a5742485354152d4a5947"));
            intent.setData(Uri.parse(String.valueOf(AppConfigStore.getByName(AppConstants.DIALOG_LINK.key))));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!keepOpen) {
                dialog.dismiss();
            }
        }
    }
}
