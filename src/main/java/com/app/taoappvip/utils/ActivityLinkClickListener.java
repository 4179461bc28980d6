/*
 * Opens a configured link when a view is clicked. onClick builds an Intent whose action comes from
 * DialogHelper.decode and whose data is the URI stored under AppConstants.ACTIVITY_LINK, then
 * starts it from the held activity.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.base.BaseActivity;
import config.AppConstants;

public final class ActivityLinkClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public ActivityLinkClickListener(BaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        try {
            Intent intent = new Intent();
            intent.setAction(DialogHelper.decode("235a5f434853581f12524f445e4f0f1a5742485354152d4a5947"));
            intent.setData(Uri.parse(AppConfigStore.getStringValue(AppConstants.ACTIVITY_LINK)));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }
}
