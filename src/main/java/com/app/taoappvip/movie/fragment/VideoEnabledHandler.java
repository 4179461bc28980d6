package com.app.taoappvip.movie.fragment;

import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;



/**
 * One object serves two unrelated roles; the meaning of the two fields depends on which interface
 * method is called, so each caller must pass arguments matching the role it uses.
 */
public final class VideoEnabledHandler implements OnRefreshListener, ListenerSet.Event {
    public final Object eventTime;
    public final Object decoderCounters;

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime analyticsEvent = (AnalyticsListener.EventTime) this.eventTime;
        com.google.android.exoplayer2.decoder.DecoderCounters counters = (com.google.android.exoplayer2.decoder.DecoderCounters) this.decoderCounters;

        analyticsListener.onVideoEnabled(analyticsEvent, counters);
        // Reports the same enable event again through the generic decoder callback, with 2 passed
        // as the track type alongside the shared counters.
        analyticsListener.onDecoderEnabled(analyticsEvent, 2, counters);
    }
    public VideoEnabledHandler(Object object, Object object2) {
        this.eventTime = object;
        this.decoderCounters = object2;
    }

    @Override
    public void onRefresh(RefreshLayout loadCallback) {
        // In this role the first field must hold a MovieSearchFragment and the second a
        // FragmentMovieBinding, or the casts throw.
        MovieSearchFragment.loadFirstPage((MovieSearchFragment) this.eventTime, (FragmentMovieBinding) this.decoderCounters, loadCallback);
    }
}
