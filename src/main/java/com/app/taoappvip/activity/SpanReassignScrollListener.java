/*
 * Keeps a staggered grid from leaving holes by asking its layout manager to reassign spans
 * whenever scrolling changes state.
 */
package com.app.taoappvip.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// Re-balances the staggered grid spans whenever the scroll state changes.
public final class SpanReassignScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The listener acts on this manager, not on whichever manager the recyclerView argument holds,
     * so it must be the one set on that view.
     */
    public final StaggeredGridLayoutManager layoutManager;

    public SpanReassignScrollListener(StaggeredGridLayoutManager manager) {
        this.layoutManager = manager;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // Runs on every state change, including idle, so gaps left by items changing size are
        // closed after scrolling.
        this.layoutManager.invalidateSpanAssignments();
    }
}
