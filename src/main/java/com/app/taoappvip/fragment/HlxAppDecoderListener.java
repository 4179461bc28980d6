/*
 * Serves two callbacks from one pair of fields. As a ListenerSet event it reports a video decoder
 * release, with the decoder name string, to an AnalyticsListener. As a load-more listener it
 * passes the HlxAppFragment, its FragmentMusicTwoBinding and the refresh layout to
 * HlxAppFragment.onLoadMore.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class HlxAppDecoderListener implements OnLoadMoreListener, ListenerSet.Event {

    // Each field holds either the event payload or the fragment/binding, depending on the callback in use.
    public final Object eventTime;
    public final Object name;

    public HlxAppDecoderListener(Object eventTime, Object name) {
        this.eventTime = eventTime;
        this.name = name;
    }

    /**
     * The casts fail unless the fields hold an EventTime and a String.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoDecoderReleased((AnalyticsListener.EventTime) eventTime, (String) name);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        HlxAppFragment.onLoadMore((HlxAppFragment) eventTime, (FragmentMusicTwoBinding) name, event);
    }
}
