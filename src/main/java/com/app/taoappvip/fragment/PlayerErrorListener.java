package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * One object serves two callbacks; the constructor arguments are read differently depending on
 * which callback is invoked.
 */
public final class PlayerErrorListener implements OnLoadMoreListener, ListenerSet.Event {

    // Each field holds either the event payload or the fragment/binding, depending on the callback in use.
    public final Object eventTime;
    public final Object error;

    public PlayerErrorListener(Object eventTime, Object error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    /**
     * As a player event, the fields must hold an EventTime and a PlaybackException.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerError((AnalyticsListener.EventTime) this.eventTime, (PlaybackException) this.error);
    }

    /**
     * As a refresh callback, the fields must hold the fragment and its binding instead.
     */
    @Override
    public void onLoadMore(RefreshLayout event) {
        HlxSqAppFragment.loadMore((HlxSqAppFragment) this.eventTime, (FragmentMusicTwoBinding) this.error, event);
    }
}
