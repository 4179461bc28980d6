/*
 * Keeps a staggered grid in order while it scrolls: on every scroll-state change it makes the
 * layout manager drop its cached span assignments and lay the items out again.
 */
package com.app.taoappvip.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    public final StaggeredGridLayoutManager manager;
    public StaggeredScrollListener(StaggeredGridLayoutManager manager) { super(); this.manager = manager; }
    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        this.manager.invalidateSpanAssignments();
    }
}
