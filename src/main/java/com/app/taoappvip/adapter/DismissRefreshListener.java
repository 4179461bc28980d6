package com.app.taoappvip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissRefreshListener implements View.OnClickListener {
    public final DownAdapter$1$1 owner;
    public final AlertDialog dialog;

    public DismissRefreshListener(DownAdapter$1$1 owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.owner.this$1.this$0.notifyDataSetChanged();
    }
}
