package com.app.taoappvip.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.OneFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ufeb5u628u647ufea9_2;

import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One adapter serves four callback interfaces; each method casts target to a different type, so an
 * instance only works for the callback it was built for.
 */
public final class ActivityCallbackAdapter2 implements OnRefreshListener, ActivityResultCallback, BaseAdapter.AdapterClickListener, ufeb5u628u647ufea9_2.ufeddu628u640u642 {
    public final Object target;
    public ActivityCallbackAdapter2(Object target) { this.target = target; }
    @Override
    public void invoke(Object obj) {
        Player.u628ufe99u630u646_2 listener = (Player.u628ufe99u630u646_2) obj;
        // Throws ClassCastException if target is not this holder type.
        com.google.android.exoplayer2.u633u62eufeabufebd_2 holder = (com.google.android.exoplayer2.u633u62eufeabufebd_2) target;
        // Both the older and newer loading callbacks receive the same flag, so either style of
        // listener is notified.
        listener.onLoadingChanged(holder.ﻝجﻭق);
        listener.onIsLoadingChanged(holder.ﻝجﻭق);
    }
    @Override
    public void onActivityResult(Object obj) {
        ((SearchPictureActivity) target).onFilePicked((Uri) obj);
    }
    @Override
    public void onItemClick(View view, int pos, Object obj) {
        // The adapter passes the position before the item, while the fragment handler takes the
        // item before the position.
        OneFragment fragment = (OneFragment) target;
        OneFragment.onBannerItemClick(fragment, view, (HashMap) obj, pos);
    }
    @Override
    public void onRefresh(RefreshLayout callback) {
        ((PictureBingActivity) target).refreshData(callback);
    }
}
