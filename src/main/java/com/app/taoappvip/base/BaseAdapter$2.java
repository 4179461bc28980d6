package com.app.taoappvip.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BaseAdapter$2 extends GridLayoutManager.SpanSizeLookup {
    public final int[] val$positions;
    public final GridLayoutManager val$manager;

    public BaseAdapter$2(GridLayoutManager gridLayoutManager, int[] positions) {
        this.val$positions = positions;
        this.val$manager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        for (int fullSpanPosition : this.val$positions) {
            if (position == fullSpanPosition) {
                return this.val$manager.getSpanCount();
            }
        }
        return 1;
    }
}
