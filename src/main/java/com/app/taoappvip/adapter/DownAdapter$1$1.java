package com.app.taoappvip.adapter;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.DialogShowListener;
import com.arialyy.aria.core.common.AbsNormalEntity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;

/** The open-file question for a finished task; its buttons are wired by DialogShowListener. */
public final class DownAdapter$1$1 {
    public final DownAdapter$1 this$1;

    public DownAdapter$1$1(DownAdapter$1 outer) {
        this.this$1 = outer;
    }

    public void show() {
        AbsNormalEntity entity = (AbsNormalEntity) this$1.entity;
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$1.this$0.context).setTitle(entity.getFileName())
                .setPositiveButton("Open", null).setNegativeButton("Cancel", null).create();
        dialog.setOnShowListener(new DialogShowListener(this, dialog, Uri.fromFile(new File(entity.getFilePath())).toString(), 2));
        dialog.show();
    }

    /** The intent action is one of the app's hidden strings; it stays hidden (empty) here. */
    public static String decodeString(String data) {
        return "";
    }
}
