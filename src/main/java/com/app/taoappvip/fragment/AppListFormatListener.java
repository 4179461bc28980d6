/*
 * Serves two unrelated callbacks from one pair of fields. As a ListenerSet event it forwards a
 * downstream format change to an AnalyticsListener. As a load-more listener it hands the fragment,
 * its binding and the refresh layout to AppListFragment.dispatchLoadMore.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentAppListBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class AppListFormatListener implements OnLoadMoreListener, ListenerSet.Event {

    // Each field holds either the event payload or the fragment/binding, depending on the callback in use.
    public final Object eventTime;
    public final Object format;

    public AppListFormatListener(Object eventTime, Object format) {
        this.eventTime = eventTime;
        this.format = format;
    }

    /**
     * Valid only when the fields were built as EventTime and MediaLoadData; otherwise the casts
     * throw ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onDownstreamFormatChanged((AnalyticsListener.EventTime) eventTime, (MediaLoadData) format);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        AppListFragment.dispatchLoadMore((AppListFragment) eventTime, (FragmentAppListBinding) format, event);
    }
}
