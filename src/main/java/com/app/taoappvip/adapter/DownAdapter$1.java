package com.app.taoappvip.adapter;

import android.view.View;

import com.arialyy.aria.core.common.AbsEntity;

/** A finished task's button: asks whether to open the downloaded file. */
public final class DownAdapter$1 implements View.OnClickListener {
    public final DownAdapter this$0;
    public final AbsEntity entity;

    public DownAdapter$1(DownAdapter adapter, AbsEntity entity) {
        this.this$0 = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        new DownAdapter$1$1(this).show();
    }
}
