/*
 * When clicked, opens the address stored in AppConfigStore under the configured URL key, using an
 * intent whose action is decoded at runtime.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;
import config.AppConstants;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final Activity activity;
    public final boolean keepDialog;
    public final AlertDialog alertDialog;

    public OpenUrlClickListener(Activity activity, boolean keepDialog, AlertDialog alertDialog) {
        this.activity = activity;
        this.keepDialog = keepDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        try {
            Intent intent = new Intent();
            intent.setAction(DialogHelper.decode("235a5f434853581f12524f445e4f0f1a5742485354152d4a5947"));
            // String.valueOf turns an absent value into the text null, and Uri.parse accepts it,
            // so any failure comes from startActivity.
            intent.setData(Uri.parse(String.valueOf(AppConfigStore.getByName(AppConstants.URL_KEYS.key))));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The dialog is closed only when opening fails and keepDialog is false; a successful
            // launch leaves it open.
            if (!keepDialog) {
                alertDialog.dismiss();
            }
        }
    }
}
