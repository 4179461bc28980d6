package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.app.taoappvip.movie.adapter.MovieButtonAdapter;
import com.app.taoappvip.music.fragment.PlayListTagsCallback;

import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One holder serves two unrelated callback interfaces (a third, ExoPlayer analytics, was a library
 * lambda and is dropped); the meaning of firstArg and secondArg
 * depends on which method the instance was built for, and a wrong pairing fails only as a
 * ClassCastException at call time.
 */
public final class AudioSinkErrorListener implements OnRefreshListener,
        BaseAdapter.AdapterClickListener {
    public final Object firstArg;
    public final Object secondArg;

    public AudioSinkErrorListener(Object firstArg, Object secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }


    @Override
    public void onItemClick(View view, int position, Object rawData) {
        // item is unused; only the position drives the selection.
        HashMap item = (HashMap) rawData;
        PlayListTagsCallback callback = (PlayListTagsCallback) this.firstArg;
        ((MovieButtonAdapter) this.secondArg).setSelection(position);
        callback.this$0.binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        ((MusicTwoFragment) this.firstArg).doRefresh((FragmentMusicTwoBinding) this.secondArg, event);
    }
}
