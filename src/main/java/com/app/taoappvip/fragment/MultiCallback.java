/*
 * Holds two untyped objects and gives them a meaning that depends on which of its four interfaces
 * is called. That makes it a refresh listener for PlayListFragment, a load-more listener for
 * MusicTwoFragment, a ListenerSet event for video codec errors, or a FailableRunnable. An instance
 * built for one use throws ClassCastException if it is driven through another.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.app.taoappvip.databinding.FragmentPlaylistBinding;
import com.app.taoappvip.music.fragment.PlayListFragment;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableRunnable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class MultiCallback implements OnRefreshListener, OnLoadMoreListener,
        ListenerSet.Event, FailableRunnable {
    public final Object one;
    public final Object two;

    public MultiCallback(Object one, Object two) {
        this.one = one;
        this.two = two;
    }

    /**
     * Here one is a MusicTwoFragment and two is its FragmentMusicTwoBinding.
     */
    @Override
    public void onLoadMore(RefreshLayout event) {
        ((MusicTwoFragment) one).doLoadMore((FragmentMusicTwoBinding) two, event);
    }

    /**
     * Here one is a PlayListFragment and two is a FragmentPlaylistBinding.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        PlayListFragment.refresh((PlayListFragment) one, (FragmentPlaylistBinding) two, event);
    }

    @Override
    public void invoke(Object obj) {
        // Here one is the event time and two is the exception, and the call is sent to each
        // registered AnalyticsListener.
        AnalyticsListener listener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime event = (AnalyticsListener.EventTime) one;
        Exception ex = (Exception) two;
        listener.onVideoCodecError(event, ex);
    }

    @Override
    public void run() {
        // Failable.accept passes two to the consumer held in one and rethrows any checked
        // exception unchecked.
        Failable.accept((FailableConsumer) one, two);
    }
}
