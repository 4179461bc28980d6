/*
 * Runnable that cancels a toast, removes a download task from the owner's DownAdapter, and then
 * reloads the same task from Aria by id. If the reloaded entity exists and is in state 0, the
 * captured map is stored on it as JSON and the captured row is rebound. The holder and position
 * are fixed at construction, so they are the ones redrawn even if the list has changed since.
 */
package com.app.taoappvip.adapter;

import android.widget.Toast;

import com.app.taoappvip.base.BaseAdapter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.gson.Gson;

import java.util.Map;

public final class DownloadTaskRunnable implements Runnable {
    public final DownTaskActions owner;
    public final Toast toast;
    public final AbsEntity entity;
    public final Map taskData;
    public final BaseAdapter.ViewHolder holder;
    public final int position;

    public DownloadTaskRunnable(DownTaskActions owner, Toast toast, AbsEntity absEntity, Map map, BaseAdapter.ViewHolder viewHolder, int i) {
        this.owner = owner;
        this.toast = toast;
        this.entity = absEntity;
        this.taskData = map;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void run() {
        this.toast.cancel();
        DownAdapter adapter = this.owner.listener.adapter;
        DownAdapter.removeTask(adapter, this.entity);
        int taskType = this.entity.getTaskType();
        // reload the entity through the loader matching its task type
        AbsEntity reloaded;
        // Types 1 and 7 use the plain loader, 2 the group loader, 3 the FTP loader and 4 the FTP
        // directory loader; any other type leaves reloaded null, so nothing further happens.
        if (taskType == 3) {
            reloaded = Aria.download(adapter.context).loadFtp(this.entity.getId()).ignoreCheckPermissions().getEntity();
        } else if (taskType == 4) {
            reloaded = Aria.download(adapter.context).loadFtpDir(this.entity.getId()).ignoreCheckPermissions().getEntity();
        } else if (taskType != 1 && taskType != 7) {
            if (taskType == 2) {
                reloaded = Aria.download(adapter.context).loadGroup(this.entity.getId()).ignoreCheckPermissions().getEntity();
            } else {
                reloaded = null;
            }
        } else {
            reloaded = Aria.download(adapter.context).load(this.entity.getId()).ignoreCheckPermissions().getEntity();
        }
        // Example: a type 2 task whose group entity comes back with state 0 gets the map
        // serialized by Gson through setStr, and row position is redrawn; any other state skips
        // both steps.
        if (reloaded != null && reloaded.getState() == 0) {
            reloaded.setStr(new Gson().toJson(this.taskData));
            DownAdapter.reloadItem(adapter, this.holder, this.position);
        }
    }
}
