/*
 * Routes refresh, load-more, window-inset and player-listener callbacks to code held in an untyped
 * target. Each method casts target to the one type it serves. kind is read only when applying
 * insets.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.ViewUtils;

import com.google.android.exoplayer2.metadata.Metadata;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class MultiEventListener implements OnRefreshListener, OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener, ListenerSet.Event {
    public final int kind;
    /**
     * Depending on the interface in use, this is a Metadata, IconSearchActivity,
     * WallpaperTwoActivity, ShortVideoActivity or WordBoardActivity.
     */
    public final Object target;

    public MultiEventListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Target must be a Metadata, and each object in the listener set must be a
     * Player.Listener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onMetadata((Metadata) target);
    }

    /**
     * Load-more casts target to IconSearchActivity while refresh casts it to WallpaperTwoActivity,
     * so one instance can serve only one of the two.
     */
    @Override // refresh listener
    public void onLoadMore(RefreshLayout loadcallback) {
        ((IconSearchActivity) target).doLoadMore(loadcallback);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        // Kind 1 hands the insets to ShortVideoActivity; any other kind, including 0, goes to
        // WordBoardActivity's static helper.
        switch (kind) {
            case 1:
                return ((ShortVideoActivity) target).applyFabInsets(view, windowInsetsCompat, initialPadding);
            default:
                return WordBoardActivity.applyFabInsets((WordBoardActivity) target, view, windowInsetsCompat, initialPadding);
        }
    }

    @Override // refresh listener
    public void onRefresh(RefreshLayout loadcallback) {
        WallpaperTwoActivity.dispatchRefresh((WallpaperTwoActivity) target, loadcallback);
    }
}
