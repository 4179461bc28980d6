/*
 * On a click, closes an avatar dialog and passes a download consumer for the chosen map, together
 * with the page's activity, to StorageUtils.ensureStorage.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

import java.util.HashMap;

public final class DismissClickListener implements View.OnClickListener {
    public final AvatarDetailsPageCallback outer;
    public final AlertDialog dialog;
    public final HashMap map;

    public DismissClickListener(AvatarDetailsPageCallback avatarDetailsPageCallback, AlertDialog alertDialog, HashMap hashMap) {
        this.outer = avatarDetailsPageCallback;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        AvatarDetailsPageCallback avatarDetailsPageCallback = this.outer;
        AlertDialog alertDialog = this.dialog;
        // The dialog is dismissed before the consumer is built, so it is already closed even if
        // the later steps throw.
        alertDialog.dismiss();
        AvatarDetailsDownloadConsumer downloadConsumer4 = new AvatarDetailsDownloadConsumer(avatarDetailsPageCallback, this.map);
        // The map reference is handed to the consumer as it is; this listener keeps no other
        // state.
        StorageUtils.ensureStorage(avatarDetailsPageCallback.activity, downloadConsumer4);
    }
}
