package com.app.taoappvip.fragment;

import android.view.Display;
import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.service.domain.AppDetailsEntity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

public final class ListCallbackDispatcher implements BaseAdapter.AdapterClickListener, ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener {
    public final Object target;

    public ListCallbackDispatcher(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.u628ufe99u630u646_2) obj)
                .onPlaybackStateChanged(((com.google.android.exoplayer2.u633u62eufeabufebd_2) this.target).ثيغه);
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View v, int position, Object t) {
        AppListFragment.onItemClicked((AppListFragment) this.target,v,(AppDetailsEntity) t,position);
    }

    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) this.target;
        if (display != null) {
            long sampledRefreshRateNs = (long) ((1000000000.0d / ((double) display.getRefreshRate())));
            helper.ﺹﻅﻍز = sampledRefreshRateNs;
            helper.ﺝمحﺯ = (sampledRefreshRateNs * 80) / 100;
            return;
        }
        Log.ﻝجﻭق("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        helper.ﺹﻅﻍز = -9223372036854775807L;
        helper.ﺝمحﺯ = -9223372036854775807L;
    }
}
