/*
 * Turns an adapter item click into SearchActivity.onSwitchItemSelected, passing the stored
 * activity and SwitchListAdapter along with the clicked view, row map and position.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.adapter.SwitchListAdapter;
import com.app.taoappvip.base.BaseAdapter;

import java.util.HashMap;

public final class SearchItemClickListener implements BaseAdapter.AdapterClickListener {
    public final SearchActivity activity;
    public final SwitchListAdapter adapter;

    public SearchItemClickListener(SearchActivity activity, SwitchListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public final void onItemClick(View view, int i, Object obj) {
        // The item is cast to HashMap, so the adapter must supply map rows or this throws
        // ClassCastException.
        SearchActivity.onSwitchItemSelected(activity, adapter, view, (HashMap) obj, i);
    }
}
