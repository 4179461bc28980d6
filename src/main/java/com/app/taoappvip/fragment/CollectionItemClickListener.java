/*
 * Routes an item click in the collection list to the fragment's confirmation dialog. It passes the
 * binding and adapter captured at construction, together with the clicked view, item and position.
 */
package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.adapter.AppListAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentHomeThreeBinding;
import com.app.taoappvip.service.domain.AppDetailsEntity;

public final class CollectionItemClickListener implements BaseAdapter.AdapterClickListener {

    public final CollectionSoftwareFragment    fragment;
    public final FragmentHomeThreeBinding      binding;
    public final AppListAdapter                adapter;

    public CollectionItemClickListener(CollectionSoftwareFragment fragment, FragmentHomeThreeBinding binding, AppListAdapter adapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        AppListAdapter adapter = this.adapter;
        // The item must be an AppDetailsEntity; any other type of list data makes the cast throw
        // ClassCastException.
        fragment.showConfirmDialog(binding, adapter, view, ((AppDetailsEntity) item), position);
    }
}
