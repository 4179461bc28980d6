/*
 * Handles a button in a sticker dialog. It dismisses the dialog, starts a StickerDownloadConsumer
 * for the item map through StorageUtils.ensureStorage, and then shows a long Snackbar whose action
 * runs DispatchClickListener2 with code 10.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public final class StickerSearchClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final StickerSearchCallback owner;
    public final View contentView;
    public final HashMap item;

    /**
     * The parameters arrive as view, dialog, owner, map, which is not the order in which the
     * fields are declared.
     */
    public StickerSearchClickListener(View view, AlertDialog alertDialog, StickerSearchCallback owner, HashMap hashMap) {
        this.owner = owner;
        this.dialog = alertDialog;
        this.contentView = view;
        this.item = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StickerSearchCallback searchCallback = this.owner;
        // The dialog is dismissed before the storage step, so it closes whatever that step then
        // does.
        this.dialog.dismiss();
        // The GIF variant of the download consumer is not in the sources: GIF and still stickers
        // both go to StickerDownloadConsumer.
        HashMap map = this.item;
        StickerSearchActivity stickerSearchActivity = searchCallback.activity;
        StorageUtils.ensureStorage(stickerSearchActivity, new StickerDownloadConsumer(searchCallback, map));
        // The Snackbar is anchored to the activity binding's root, so it shows on the activity
        // rather than on the dismissed dialog.
        Snackbar snackbar = Snackbar.make(stickerSearchActivity.binding.getRoot(), StickerSearchCallback.decryptString("f30e59080d5002337619316408006f3f095c043143231555"), Snackbar.LENGTH_LONG);
        snackbar.setAction(StickerSearchCallback.decryptString("f33058340762"), new DispatchClickListener2(searchCallback, 10));
        snackbar.show();
    }
}
