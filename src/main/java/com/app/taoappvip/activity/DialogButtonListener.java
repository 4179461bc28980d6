/*
 * Handles a dialog button click in one of two modes chosen by type: start a download for a map
 * item, or open PlayerActivity for a parsed result. outer and item are held as Object and cast
 * only in onClick, so the caller must pair each type with matching objects or a ClassCastException
 * is thrown.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

import java.util.HashMap;

import parser.ParseResult;

public final class DialogButtonListener implements View.OnClickListener {
    public final Object outer;
    public final AlertDialog dialog;
    public final Object item;
    public final int type;

    public DialogButtonListener(Object outer, AlertDialog dialog, Object item, int i) {
        this.type = i;
        this.outer = outer;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0: outer is a ShortVideoTestAtlasCallback and item a HashMap. The dialog closes
            // before the download task is posted.
            case 0:
                ShortVideoTestAtlasCallback shortVideoTestAtlasCallback = (ShortVideoTestAtlasCallback) this.outer;
                this.dialog.dismiss();
                DownloadSnackbarConsumer downloadSnackbarConsumer = new DownloadSnackbarConsumer(
                        shortVideoTestAtlasCallback, (HashMap) this.item);
                // No download happens in this method itself; the consumer is passed, together with
                // the callback's activity, to StorageUtils.ensureStorage.
                StorageUtils.ensureStorage(shortVideoTestAtlasCallback.activity,
                        downloadSnackbarConsumer);
                return;
            // Any other type: outer is a VideoParseBrowserResultCallback and item a ParseResult. Its
            // value, the toolbar title and a false flag are passed to PlayerActivity.
            default:
                VideoParseBrowserResultCallback videoParseBrowserResultCallback = (VideoParseBrowserResultCallback) this.outer;
                this.dialog.dismiss();
                Intent intent = new Intent();
                // The extra keys are produced by decryptString at run time rather than written as
                // literals.
                intent.putExtra(VideoParseBrowserResultCallback.decryptString("022c35"),
                        ((ParseResult) this.item).getUrl());
                intent.putExtra(VideoParseBrowserResultCallback.decryptString("0336363322"),
                        videoParseBrowserResultCallback.activity.binding.toolbar.getTitle());
                intent.putExtra(VideoParseBrowserResultCallback.decryptString("1e31342e3438"), false);
                // setClass with the activity's context makes this an explicit intent, and
                // startActivity is called on that activity.
                intent.setClass(videoParseBrowserResultCallback.activity.context, PlayerActivity.class);
                videoParseBrowserResultCallback.activity.startActivity(intent);
        }
    }
}
