package com.app.taoappvip.movie.fragment;

import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;



/**
 * Load-more listener of the movie list. (Its ExoPlayer analytics branch, a library lambda, is
 * dropped; the field names come from that branch.)
 */
public final class CuesHandler implements OnLoadMoreListener {
    public final Object cues;
    public final Object eventTime;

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
        ((MovieFragment) this.eventTime).loadNextPageInternal((FragmentMovieBinding) this.cues, loadCallback);
    }
}
