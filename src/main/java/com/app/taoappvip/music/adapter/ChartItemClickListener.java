/*
 * Handles taps on a chart in the header row. It switches the music activity's pager to page 0 and
 * asks the list fragment to load that chart's songs, using an id read from the tapped item.
 */
package com.app.taoappvip.music.adapter;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.music.activity.MusicActivity;

import java.util.HashMap;

/** A chart in the header row: its songs fill the music screen's list page. */
public final class ChartItemClickListener implements BaseAdapter.AdapterClickListener<HashMap<String, Object>> {
    public final ChartHeaderCallback owner;

    public ChartItemClickListener(ChartHeaderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, HashMap<String, Object> item) {
        // The adapter's context must be the MusicActivity, or this cast throws ClassCastException.
        MusicActivity activity = (MusicActivity) owner.adapter.context;
        activity.getBinding().viewPager.setCurrentItem(0);
        activity.musicListFragment.getBangList(String.valueOf(item.get(ChartHeaderCallback.decryptString(""))));
    }
}
