package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

import java.util.HashMap;

public final class DismissClickListener implements View.OnClickListener {
    public final AvatarDetailsPageCallback outer;
    public final AlertDialog dialog;
    public final HashMap map;

    public DismissClickListener(AvatarDetailsPageCallback avatarDetailsActivity$1, AlertDialog alertDialog, HashMap hashMap) {
        this.outer = avatarDetailsActivity$1;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes first, then the download is posted against the activity held by outer.
        AvatarDetailsPageCallback avatarDetailsActivity$1 = this.outer;
        AlertDialog alertDialog = this.dialog;
        alertDialog.dismiss();
        AvatarDetailsDownloadConsumer downloadConsumer4 = new AvatarDetailsDownloadConsumer(avatarDetailsActivity$1, this.map);
        StorageUtils.ensureStorage(avatarDetailsActivity$1.activity, downloadConsumer4);
    }
}
