package com.app.taoappvip.movie.fragment;

import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;



/**
 * Refresh listener of the movie search list. (Its ExoPlayer analytics branch, a library lambda, is
 * dropped; the field names come from that branch.)
 */
public final class VideoEnabledHandler implements OnRefreshListener {
    public final Object eventTime;
    public final Object decoderCounters;

    public VideoEnabledHandler(Object object, Object object2) {
        this.eventTime = object;
        this.decoderCounters = object2;
    }

    @Override
    public void onRefresh(RefreshLayout loadCallback) {
        // In this role the first field must hold a MovieSearchFragment and the second a
        // FragmentMovieBinding, or the casts throw.
        ((MovieSearchFragment) this.eventTime).loadFirstPageInternal((FragmentMovieBinding) this.decoderCounters, loadCallback);
    }
}
