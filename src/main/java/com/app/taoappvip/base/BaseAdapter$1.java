package com.app.taoappvip.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BaseAdapter$1 extends GridLayoutManager.SpanSizeLookup {
    public final int val$start;
    public final int val$end;
    public final GridLayoutManager val$manager;

    public BaseAdapter$1(GridLayoutManager gridLayoutManager, int start, int end) {
        this.val$start = start;
        this.val$end = end;
        this.val$manager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        if (position >= this.val$start && position <= this.val$end) {
            return this.val$manager.getSpanCount();
        }
        return 1;
    }
}
