/*
 * Forwards adapter item clicks to AppListFragment.dispatchItemClicked, casting the stored target
 * to AppListFragment and the clicked item to AppDetailsEntity, and passing view, item, then
 * position.
 */
package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.service.domain.AppDetailsEntity;

public final class ListCallbackDispatcher implements BaseAdapter.AdapterClickListener {
    public final Object target;

    public ListCallbackDispatcher(Object obj) {
        this.target = obj;
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View v, int position, Object t) {
        AppListFragment.dispatchItemClicked((AppListFragment) this.target,v,(AppDetailsEntity) t,position);
    }
}
