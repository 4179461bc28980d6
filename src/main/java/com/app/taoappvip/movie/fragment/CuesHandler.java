package com.app.taoappvip.movie.fragment;

import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;



/**
 * Dual-role holder whose field names fit only the analytics role.
 */
public final class CuesHandler implements OnLoadMoreListener, ListenerSet.Event {
    public final Object cues;
    public final Object eventTime;

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.eventTime, (subtitle.SubtitleCues) this.cues);
    }
    /**
     * Note the order: the first argument becomes eventTime, the second cues.
     */
    public CuesHandler(Object object, Object object2) {
        this.eventTime = object;
        this.cues = object2;
    }

    @Override
    public void onLoadMore(RefreshLayout loadCallback) {
        // In the loading role eventTime must be a MovieFragment and cues a FragmentMovieBinding,
        // otherwise the casts fail.
        MovieFragment.loadNextPage((MovieFragment) this.eventTime, (FragmentMovieBinding) this.cues, loadCallback);
    }
}
