/*
 * Serves either as an ExoPlayer listener event or as the playlist's load-more listener. As an
 * event, kind picks the AnalyticsListener callback, and owner and payload are cast to that
 * callback's arguments. As a load-more listener, owner and payload must be the fragment and its
 * binding.
 */
package com.app.taoappvip.music.fragment;

import com.app.taoappvip.databinding.FragmentPlaylistBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;



public final class ListenerAdapter implements OnLoadMoreListener, ListenerSet.Event {
    /**
     * 1 selects the audio codec error event and any other value selects the upstream discarded
     * event; onLoadMore ignores it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ListenerAdapter(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (kind) {
            case 1:
                // owner must be an EventTime and payload an Exception, or the cast throws.
                listener.onAudioCodecError((AnalyticsListener.EventTime) this.owner, (Exception) this.payload);
                return;
            default:
                listener.onUpstreamDiscarded((AnalyticsListener.EventTime) this.owner, (MediaLoadData) this.payload);
                return;
        }
    }

    //loadNextPage
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // PlayListFragment registers this with kind 0, passing itself and its binding.
        PlayListFragment.loadMore((PlayListFragment) this.owner, (FragmentPlaylistBinding) this.payload, layout);
    }
}
