/*
 * Receives the outcome of a VideoParser run started from VideoParseBrowserActivity. Either outcome
 * first closes the shared progress dialog. A success builds a Material alert whose message is the
 * parsed URL, and its three buttons get no listeners at build time.
 */
package com.app.taoappvip.activity;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import parser.ParseResult;
import parser.VideoParser;

/** The parse of VideoParseBrowserActivity's page: offers to play, open or copy what it found. */
public final class VideoParseBrowserResultCallback implements VideoParser.Callback {
    public final VideoParseBrowserActivity activity;

    public VideoParseBrowserResultCallback(VideoParseBrowserActivity activity) {
        this.activity = activity;
    }

    /** A hidden string of this class: without its key it stays "". */
    public static String decryptString(String hex) {
        // Ignores its argument and always returns an empty string, so the title and all three
        // button labels here are empty.
        return "";
    }

    @Override
    public void onSuccess(ParseResult result) {
        DialogUtils.dismissDialog();
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setTitle(decryptString(""))
                .setMessage(result.getUrl())
                .setPositiveButton(decryptString(""), null)
                .setNegativeButton(decryptString(""), null)
                .setNeutralButton(decryptString(""), null)
                .create();
        // DialogShowListener kind 2 receives the dialog and the result. It is set before show(),
        // so it runs once the buttons exist.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, result, 2));
        dialog.show();
    }

    @Override
    public void onFailure() {
        DialogUtils.dismissDialog();
    }
}
