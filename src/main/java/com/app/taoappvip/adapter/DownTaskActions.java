/*
 * Carries out the actions for one download row. The DownOpenClickListener supplies the adapter,
 * its context and the task. show builds the open-or-cancel dialog for a finished file and passes
 * the file's address to DialogShowListener. retry shows a notice and posts a DownloadTaskRunnable
 * with the task's name, link, row holder and position.
 */
package com.app.taoappvip.adapter;

import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.activity.DialogShowListener;
import com.app.taoappvip.base.BaseAdapter;
import com.arialyy.aria.core.common.AbsNormalEntity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A finished task's open-file question (its buttons are wired by DialogShowListener) and a failed task's retry. */
public final class DownTaskActions {
    public final DownOpenClickListener listener;

    public DownTaskActions(DownOpenClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        AbsNormalEntity entity = (AbsNormalEntity) listener.entity;
        AlertDialog dialog = new MaterialAlertDialogBuilder(listener.adapter.context).setTitle(entity.getFileName())
                .setPositiveButton("Open", null).setNegativeButton("Cancel", null).create();
        // The listener receives a file URI built from the task's path rather than the plain path.
        // The buttons keep null listeners until the dialog is shown.
        dialog.setOnShowListener(new DialogShowListener(this, dialog, Uri.fromFile(new File(entity.getFilePath())).toString(), 1));
        dialog.show();
    }

    /** A failed task: a notice while DownloadTaskRunnable takes it off the queue, reads it again and starts it over. */
    public void retry(BaseAdapter.ViewHolder holder, int position) {
        AbsNormalEntity entity = (AbsNormalEntity) listener.entity;
        Toast toast = Toast.makeText(listener.adapter.context, "Retrying " + entity.getFileName(), Toast.LENGTH_SHORT);
        toast.show();
        // The task's key is sent as its url, next to the file name.
        Map<String, String> taskData = new HashMap<>();
        taskData.put("name", entity.getFileName());
        taskData.put("url", entity.getKey());
        // Posted to the row's view, so the work runs on the main thread after this click returns;
        // the toast goes along with it.
        holder.itemView.post(new DownloadTaskRunnable(this, toast, entity, taskData, holder, position));
    }

    /** The intent action is one of the app's hidden strings; it stays hidden (empty) here. */
    public static String decodeString(String data) {
        // Ignores its argument and returns an empty string for every input.
        return "";
    }
}
