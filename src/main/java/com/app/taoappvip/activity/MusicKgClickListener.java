/*
 * Forwards a click to MusicKgActivity.onDialogButtonClick along with the dialog and JSON object
 * captured at construction. The constructor takes the dialog before the activity, unlike the field
 * order.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;

public final class MusicKgClickListener implements View.OnClickListener {
    public final MusicKgActivity activity;
    public final AlertDialog dialog;
    public final JSONObject info;

    public MusicKgClickListener(AlertDialog dialog, MusicKgActivity activity, JSONObject info) {
        this.activity = activity;
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        MusicKgActivity.onDialogButtonClick(activity, dialog, info, v);
    }
}
