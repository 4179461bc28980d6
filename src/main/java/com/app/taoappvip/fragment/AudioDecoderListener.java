/*
 * Routes a pull-to-refresh event to one of two fragments chosen by type. Type 0 goes to
 * MusicOneFragment.doRefresh and any other value to StickerFragment.refreshFirstPage. Owner and
 * binding are cast to match the type, so they must be built as the right pair for it.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentMusicOneBinding;
import com.app.taoappvip.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * type selects the refresh target. (Its ExoPlayer analytics branch, a library lambda, is dropped.)
 */
public final class AudioDecoderListener implements OnRefreshListener {
    public final int type;
    public final Object owner;
    public final Object binding;

    public AudioDecoderListener(int type, Object owner, Object binding) {
        this.type = type;
        this.owner = owner;
        this.binding = binding;
    }


    @Override
    public void onRefresh(RefreshLayout event) {
        switch (type) {
            case 0:
                ((MusicOneFragment) this.owner).doRefresh((FragmentMusicOneBinding) this.binding, event);
                break;
            // Every type except 0 lands here, including unknown values.
            default:
                ((StickerFragment) this.owner).refreshFirstPage((FragmentWallBinding) this.binding, event);
                break;
        }
    }
}
