package com.app.taoappvip.music.adapter;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.music.activity.MusicActivity;

import java.util.HashMap;

/** A chart in the header row: its songs fill the music screen's list page. */
public final class ChartItemClickListener implements BaseAdapter.AdapterClickListener<HashMap<String, Object>> {
    public final MusicPlayListAdapter$1 owner;

    public ChartItemClickListener(MusicPlayListAdapter$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, HashMap<String, Object> item) {
        MusicActivity activity = (MusicActivity) owner.this$0.context;
        activity.getBinding().viewPager.setCurrentItem(0);
        activity.musicListFragment.getBangList(String.valueOf(item.get(MusicPlayListAdapter$1.decryptString(""))));
    }
}
