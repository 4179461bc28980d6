/*
 * On click, asks XXPermissions for one decoded permission on behalf of the activity. The outcome
 * goes to PermissionResultCallback together with the dialog, consumer and flag array.
 */
package com.app.taoappvip.utils;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.XXPermissions;

import java.util.function.Consumer;

public final class PermissionRequestListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    /**
     * Arrays are passed by reference, so the callback receives the same flag array the creator
     * holds.
     */
    public final boolean[] flags;
    public final Consumer consumer;
    public PermissionRequestListener(Activity act, AlertDialog dial, Consumer consumer, boolean[] isMS) {
        super();
        this.activity = act;
        this.dialog = dial;
        this.flags = isMS;
        this.consumer = consumer;
    }

    @Override
    public void onClick(View v) {
        // The request object is built fresh on every click, so repeated clicks issue repeated
        // requests.
        XXPermissions request = XXPermissions.with(activity);
        request.permission(DialogUtils.decodeString("3204011d160d0641551e1c140f110b110d0a4b680704040d09111116071a1c17040618070c1016180d09"));
        request.request(new PermissionResultCallback(activity,dialog,consumer,flags));
    }
}
