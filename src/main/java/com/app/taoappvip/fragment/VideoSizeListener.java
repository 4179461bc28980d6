package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * As an analytics event, key holds the event time and videoSize the new size; as a refresh
 * listener they hold a fragment and binding.
 */
public final class VideoSizeListener implements OnRefreshListener, ListenerSet.Event {
    public final Object key;
    public final Object videoSize;

    public VideoSizeListener(Object key, Object videoSize) {
        this.key = key;
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Object arg) {
        AnalyticsListener listener = ((AnalyticsListener) arg);
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.key;
        VideoSize videoSize = (VideoSize) this.videoSize;
        // Both the object overload and the expanded-field overload are called so listeners
        // implementing either one receive the change.
        listener.onVideoSizeChanged(eventTime, videoSize);
        listener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        HlxSqAppFragment.onRefresh(((HlxSqAppFragment) this.key), ((FragmentMusicTwoBinding) this.videoSize), event);
    }
}
