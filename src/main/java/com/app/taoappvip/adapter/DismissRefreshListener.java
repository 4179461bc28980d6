/*
 * On click, dismisses the held dialog first and then has the owner's DownAdapter, reached through
 * owner.listener.adapter, rebind every row with notifyDataSetChanged.
 */
package com.app.taoappvip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissRefreshListener implements View.OnClickListener {
    public final DownTaskActions owner;
    public final AlertDialog dialog;

    public DismissRefreshListener(DownTaskActions owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.owner.listener.adapter.notifyDataSetChanged();
    }
}
