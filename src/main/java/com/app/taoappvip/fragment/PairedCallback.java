/*
 * One class serves as both an ExoPlayer ListenerSet event and a load-more listener, with its two
 * untyped fields read differently for each role.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentWallBinding;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class PairedCallback implements OnLoadMoreListener, ListenerSet.Event {
    public final Object first;
    public final Object second;

    public PairedCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object arg0) {
        ((AnalyticsListener) arg0).onPlaybackParametersChanged((AnalyticsListener.EventTime) first, (PlaybackParameters) second);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // For this role, first is the WallFragment and second is its binding.
        WallFragment.dispatchLoadMore((WallFragment) first, (FragmentWallBinding) second, event);
    }
}
