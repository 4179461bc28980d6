/*
 * Click handler for a completed task's button. It holds the adapter and the task and lets
 * DownTaskActions build and show the open-file dialog.
 */
package com.app.taoappvip.adapter;

import android.view.View;

import com.arialyy.aria.core.common.AbsEntity;

/** A finished task's button: asks whether to open the downloaded file. */
public final class DownOpenClickListener implements View.OnClickListener {
    public final DownAdapter adapter;
    public final AbsEntity entity;

    public DownOpenClickListener(DownAdapter adapter, AbsEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        new DownTaskActions(this).show();
    }
}
