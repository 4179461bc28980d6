/*
 * Index 0 treats owner as a MovieDetailsActivity and extra as a HashMap, and passes both with the
 * dialog to its copy handler. Any other index treats them as a DownAdapter and an AbsEntity for
 * deletion.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.adapter.DownAdapter;
import com.arialyy.aria.core.common.AbsEntity;

import java.io.Serializable;
import java.util.HashMap;

// Merged listeners: MovieDetailsActivity + DownAdapter

public final class DialogClickListener10 implements View.OnClickListener {

    public final int index;
    public final Object owner;
    public final AlertDialog dialog;
    /**
     * Typed as Serializable so either a HashMap or an AbsEntity fits. Its real type must match
     * index.
     */
    public final Serializable extra;

    public DialogClickListener10(Object owner, AlertDialog dialog, Serializable serializable, int index) {
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // A mismatched owner or extra throws ClassCastException here.
                HashMap hashMap = (HashMap) extra;
                MovieDetailsActivity.callCopyClick((MovieDetailsActivity) owner, dialog, hashMap, view);
                break;
            default:
                AbsEntity entity = (AbsEntity) extra;
                DownAdapter.onDeleteClick((DownAdapter) owner, dialog, entity, view);
                break;
        }
    }
}
