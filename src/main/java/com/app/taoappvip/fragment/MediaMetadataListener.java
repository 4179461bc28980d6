/*
 * Serves three callbacks from one pair of fields, and each callback casts the fields differently.
 * As a ListenerSet event it forwards a metadata change to an AnalyticsListener. On load-more it
 * calls VxatAppFragment.onLoadMore with a FragmentVxatAppBinding, and on refresh it calls
 * GameFragment.refresh with a FragmentMovieBinding.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.databinding.FragmentVxatAppBinding;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class MediaMetadataListener implements OnRefreshListener, OnLoadMoreListener, ListenerSet.Event {

    // Each field holds either the event payload or the fragment/binding, depending on the callback in use.
    public final Object eventTime;
    public final Object metadata;

    public MediaMetadataListener(Object eventTime, Object metadata) {
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaMetadataChanged((AnalyticsListener.EventTime) eventTime, (MediaMetadata) metadata);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        ((VxatAppFragment) eventTime).onLoadMore((FragmentVxatAppBinding) metadata, event);
    }

    /**
     * Calling a callback whose casts don't match the stored objects throws ClassCastException, so
     * the objects passed to the constructor decide which of the three methods may be used.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        GameFragment.refresh((GameFragment) eventTime, (FragmentMovieBinding) metadata, event);
    }
}
