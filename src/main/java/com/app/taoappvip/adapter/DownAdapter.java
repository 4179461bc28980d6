/*
 * Binds Aria download entities to rows and turns row events into Aria commands. onBindView picks
 * the button's action by state: a completed task opens through DownOpenClickListener, a running or
 * waiting one is stopped, and any other is resumed. onBindViewHolder then gives failed tasks a
 * Retry button. A long press opens a dialog that copies the task's key or cancels and removes the
 * task, and updateState keeps data in step with states reported from outside, matching by id.
 */
package com.app.taoappvip.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.taoappvip.activity.CopyDownloadClickListener;
import com.app.taoappvip.activity.DialogClickListener10;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ItemDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.common.AbsNormalEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.arialyy.aria.core.queue.DTaskQueue;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/** The download tasks Aria keeps: name, size, progress and speed; the button stops or resumes. */
public class DownAdapter extends BaseAdapter<AbsEntity> {

    public DownAdapter(List<AbsEntity> data) {
        // The cast means callers must pass an ArrayList; any other List fails here.
        super((ArrayList<AbsEntity>) data);
    }

    @Override
    public int getItemViewType(int position, AbsEntity item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, AbsEntity entity, int position, int viewType, ArrayList<AbsEntity> list) {
        ItemDownBinding binding = (ItemDownBinding) viewBinding;
        // Every entity shown must be an AbsNormalEntity for this cast to succeed.
        binding.name.setText(((AbsNormalEntity) entity).getFileName());
        binding.fileSize.setText(entity.getConvertFileSize());
        // The empty string clears speed text left behind by a reused row.
        binding.speed.setText(entity.getState() == IEntity.STATE_RUNNING ? entity.getConvertSpeed() : "");
        binding.progressBar.setProgress(entity.getPercent());
        // Taken at bind time, so a click sends the command for the state shown then, until the row
        // is bound again, as updateState causes.
        boolean running = entity.getState() == IEntity.STATE_RUNNING || entity.getState() == IEntity.STATE_WAIT;
        binding.button.setText(running ? "Stop" : entity.getState() == IEntity.STATE_COMPLETE ? "Done" : "Start");
        binding.button.setOnClickListener(entity.getState() == IEntity.STATE_COMPLETE ? new DownOpenClickListener(this, entity) : v -> {
            if (running) {
                Aria.download(context).load(entity.getId()).ignoreCheckPermissions().stop();
            } else {
                Aria.download(context).load(entity.getId()).ignoreCheckPermissions().resume();
            }
        });
        binding.cardview.setOnLongClickListener(v -> {
            // The buttons get null listeners and are wired after show, because getButton returns
            // the buttons only once the dialog is shown. A listener set on the button view
            // replaces the dialog's own, so each handler dismisses the dialog itself.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(((AbsNormalEntity) entity).getFileName())
                    .setPositiveButton("Copy link", null).setNegativeButton("Delete", null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new CopyDownloadClickListener(this, dialog, entity, 2));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener10(this, dialog, entity, 1));
            return true;
        });
    }

    /** A failed task's button retries it (DownTaskActions.retry); the row's holder goes along. */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AbsEntity entity = data.get(position);
        if (entity.getState() == IEntity.STATE_FAIL) {
            ((ItemDownBinding) holder.binding).button.setText("Retry");
            ((ItemDownBinding) holder.binding).button.setOnClickListener(v -> {
                // Read at click time, as the bound position may be stale; NO_POSITION means the
                // row is leaving, and the click is ignored.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    new DownTaskActions(new DownOpenClickListener(this, entity)).retry(holder, current);
                }
            });
        }
    }

    /** Takes the task off Aria's queue at once (a stop command could run after the retry's start); its record stays, to be read again. */
    public static void removeTask(DownAdapter adapter, AbsEntity entity) {
        DTaskQueue.getInstance().removeTaskFormQueue(entity.getKey());
    }

    /** Starts the task shown at position over and binds its row again. */
    public static void reloadItem(DownAdapter adapter, ViewHolder holder, int position) {
        // position must index data as it is now; the rebind shows the entity still held there
        // until updateState replaces it.
        Aria.download(adapter.context).load(adapter.data.get(position).getId()).ignoreCheckPermissions().resume();
        adapter.onBindViewHolder(holder, position);
    }

    /** Puts the task's new state in place of the one shown. */
    public void updateState(AbsEntity entity) {
        // Matches by id, not identity; e.g. with ids 5 and 7 shown, an entity with id 7 replaces
        // row 1, and one with id 9 goes on top.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == entity.getId()) {
                data.set(i, entity);
                notifyItemChanged(i);
                return;
            }
        }
        data.add(0, entity);
        notifyItemInserted(0);
    }

    public void setProgress(AbsEntity entity) {
        updateState(entity);
    }

    public static void handleDialogClick(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        dialog.dismiss();
        ((ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(entity.getKey(), entity.getKey()));
    }

    public static void onDeleteClick(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        dialog.dismiss();
        Aria.download(adapter.context).load(entity.getId()).ignoreCheckPermissions().cancel(true);
        int position = adapter.data.indexOf(entity);
        // data and the view change together so that later positions stay in step.
        adapter.data.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
