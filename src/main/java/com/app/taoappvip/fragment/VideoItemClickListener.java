/*
 * Forwards an adapter item click to SniffVideoFragment.onItemClick, casting the item data to a
 * HashMap and reordering the arguments.
 */
package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;

import java.util.HashMap;

public final class VideoItemClickListener implements BaseAdapter.AdapterClickListener {

    @Override
    public void onItemClick(View view, int position, Object rawData) {
        SniffVideoFragment.onItemClick(view, ((HashMap) rawData), position);
    }
}
