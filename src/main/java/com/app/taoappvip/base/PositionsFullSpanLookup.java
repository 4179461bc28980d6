/*
 * Gives full grid rows to a fixed set of adapter positions: getSpanSize scans the array and
 * returns the manager's current span count on a match, otherwise one column; duplicates in the
 * array change nothing.
 */
package com.app.taoappvip.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PositionsFullSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int[] positions;
    public final GridLayoutManager manager;

    public PositionsFullSpanLookup(GridLayoutManager gridLayoutManager, int[] positions) {
        this.positions = positions;
        this.manager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        for (int fullSpanPosition : this.positions) {
            if (position == fullSpanPosition) {
                return this.manager.getSpanCount();
            }
        }
        return 1;
    }
}
