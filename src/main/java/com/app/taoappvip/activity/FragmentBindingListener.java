/*
 * Bundles three callbacks that each cast owner and data in their own way. Load-more goes to a
 * MovieFragment with its movie binding. Item clicks go to BrowserActivity with a String array.
 * Refresh goes to an AvatarFragment with its avatar binding. An instance only works for the
 * callback its pair was built for; any other callback throws ClassCastException.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentAvatarBinding;
import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.fragment.AvatarFragment;
import com.app.taoappvip.movie.fragment.MovieFragment;

import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;


public final class FragmentBindingListener implements BaseAdapter.AdapterClickListener, OnRefreshListener, OnLoadMoreListener {
    public final Object owner;
    public final Object data;

    public FragmentBindingListener(Object obj, Object obj2) {
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public void onLoadMore(RefreshLayout loadCallback) {
        ((MovieFragment) this.owner).loadNextPageInternal((FragmentMovieBinding) this.data, loadCallback);
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View view, int i, Object obj) {
        // The clicked item must be a HashMap. It is passed after the view and before the position.
        BrowserActivity.dispatchSwitchItemSelected((BrowserActivity) this.owner, (String[]) this.data, view, (HashMap) obj, i);
    }

    @Override
    public void onRefresh(RefreshLayout callback) {
        AvatarFragment.handleLoad((AvatarFragment) this.owner, (FragmentAvatarBinding) this.data, callback);
    }
}
