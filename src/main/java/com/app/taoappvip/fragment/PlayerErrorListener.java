package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMusicTwoBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener: eventTime holds the fragment and error its binding (names from the dropped
 * ExoPlayer analytics branch, a library lambda).
 */
public final class PlayerErrorListener implements OnLoadMoreListener {

    public final Object eventTime;
    public final Object error;

    public PlayerErrorListener(Object eventTime, Object error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        ((HlxSqAppFragment) this.eventTime).loadMoreData((FragmentMusicTwoBinding) this.error, event);
    }
}
