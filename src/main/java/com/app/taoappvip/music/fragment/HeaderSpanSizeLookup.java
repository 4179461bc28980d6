/*
 * Makes a grid's first position span three columns and every other position one.
 */
package com.app.taoappvip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        if (position == 0) {
            return 3;
        }
        return 1;
    }
}
