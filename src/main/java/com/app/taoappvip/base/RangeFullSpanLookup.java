/*
 * Gives full grid rows to an inclusive range of positions: with start 2, end 4 and three columns,
 * positions 2 to 4 get 3 spans and every other position gets 1.
 */
package com.app.taoappvip.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class RangeFullSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int start;
    public final int end;
    public final GridLayoutManager manager;

    public RangeFullSpanLookup(GridLayoutManager gridLayoutManager, int start, int end) {
        this.start = start;
        this.end = end;
        this.manager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        if (position >= this.start && position <= this.end) {
            return this.manager.getSpanCount();
        }
        return 1;
    }
}
