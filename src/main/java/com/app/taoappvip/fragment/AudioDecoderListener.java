package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMusicOneBinding;
import com.app.taoappvip.databinding.FragmentWallBinding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * type only selects the refresh target; invoke ignores it and always treats owner as event time
 * and binding as decoder name.
 */
public final class AudioDecoderListener implements OnRefreshListener,
        ListenerSet.Event {
    public final int type;
    public final Object owner;
    public final Object binding;

    public AudioDecoderListener(int type, Object owner, Object binding) {
        this.type = type;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void invoke(Object listener) {

        (((AnalyticsListener) listener)).onAudioDecoderReleased(((AnalyticsListener.EventTime) this.owner), ((String) this.binding));

    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // 0 refreshes the music list; any other value is handled as the sticker page's first-page
        // refresh.
        switch (type) {
            case 0:
                ((MusicOneFragment) this.owner).doRefresh((FragmentMusicOneBinding) this.binding, event);
                break;
            default:
                StickerFragment.refreshFirstPage(((StickerFragment) this.owner), ((FragmentWallBinding) this.binding), event);
                break;
        }
    }
}
