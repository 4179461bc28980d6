/*
 * Closes a picture dialog, then asks StorageUtils for storage with a consumer that carries the
 * chosen item.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

import java.util.HashMap;

/**
 * Confirm button listener for a picture dialog; it closes the dialog, then dispatches the download
 * of the stored item.
 */
public final class PictureBingDownloadClickListener implements View.OnClickListener {
    public final PictureBingListCallback owner;

    public PictureBingDownloadClickListener(PictureBingListCallback pictureBingCallback, AlertDialog alertDialog, HashMap map) {
        this.owner = pictureBingCallback;
        this.dialog = alertDialog;
        this.item = map;
    }

    public final AlertDialog dialog;

    public final HashMap item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PictureBingListCallback pictureBingCallback = this.owner;
        // getClass() throws NullPointerException here if owner is null, before the dialog is
        // touched.
        pictureBingCallback.getClass();
        // Dismissal happens first so the dialog never stays open while the download is queued.
        this.dialog.dismiss();
        // The item map is handed unchanged to PictureDownloadConsumer, which
        // StorageUtils.ensureStorage receives together with the activity.
        StorageUtils.ensureStorage(pictureBingCallback.activity, new PictureDownloadConsumer(pictureBingCallback, this.item));
    }
}
