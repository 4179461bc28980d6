package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.app.taoappvip.fragment.HlxAppFragment;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One class serves two unrelated callback interfaces; target and argument are cast to different
 * types in each, so an instance is only valid for the interface it was built for.
 */
public final class SwitchItemClickListener implements BaseAdapter.AdapterClickListener, OnRefreshListener {
    public final Object target;
    public final Object argument;

    public SwitchItemClickListener(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public final void onItemClick(View view, int i, Object obj) {
        // The clicked item is cast to HashMap and argument to String[]; any other types throw
        // ClassCastException.
        DownActivity.onAppItemClick((DownActivity) this.target, (String[]) this.argument, view, (HashMap) obj, i);
    }

    /**
     * Casts target and argument to the fragment and its binding, then forwards the selection
     * callback unchanged.
     */
    @Override // refresh listener
    public final void onRefresh(RefreshLayout callback) {
        HlxAppFragment.onRefresh((HlxAppFragment) this.target, (FragmentMusicTwoBinding) this.argument, callback);
    }
}
