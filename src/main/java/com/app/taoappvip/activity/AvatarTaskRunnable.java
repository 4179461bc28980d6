/*
 * Rebuilds the avatar maker's list in place. It starts an automatic layout transition on the
 * screen's root, then installs a fresh AvatarMakeAdapter over the activity's current path list,
 * with item clicks wired to a DispatchListener2.
 */
package com.app.taoappvip.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AvatarMakeAdapter;
import com.app.taoappvip.base.BaseAdapter;

import java.util.Objects;

/**
 * Shows the avatar maker's frames; the selector's other cases were library lambdas (Material's
 * search and dropdown helpers) and are dropped.
 */
public final class AvatarTaskRunnable implements Runnable {
    /**
     * Stored but never read; run() always treats the target as an AvatarPackDownloadCallback.
     */
    public final int selector;
    public final Object target;

    public AvatarTaskRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AvatarPackDownloadCallback avatarPackDownloadCallback = (AvatarPackDownloadCallback) this.target;
        AvatarMakeActivity avatarmakeactivity = avatarPackDownloadCallback.activity;
        // Has to come before the adapter swap so that the resulting layout change is animated.
        TransitionManager.beginDelayedTransition(avatarmakeactivity.binding.getRoot(), new AutoTransition());
        BaseAdapter baseAdapter = new AvatarMakeAdapter(AvatarMakeActivity.getPathList(avatarmakeactivity));
        baseAdapter.setOnItemClickListener(new DispatchListener2(avatarPackDownloadCallback, 1));
        avatarmakeactivity.binding.rv.setAdapter(baseAdapter);
        RecyclerView.Adapter adapter = avatarmakeactivity.binding.rv.getAdapter();
        // Throws if the adapter read back from the RecyclerView is null, before the refresh is
        // requested.
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
    }
}
