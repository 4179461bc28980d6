package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Refresh listener: key holds the fragment and videoSize its binding (names from the dropped
 * ExoPlayer analytics branch, a library lambda).
 */
public final class VideoSizeListener implements OnRefreshListener {
    public final Object key;
    public final Object videoSize;

    public VideoSizeListener(Object key, Object videoSize) {
        this.key = key;
        this.videoSize = videoSize;
    }


    @Override
    public void onRefresh(RefreshLayout event) {
        ((HlxSqAppFragment) this.key).refreshData((FragmentMusicTwoBinding) this.videoSize, event);
    }
}
