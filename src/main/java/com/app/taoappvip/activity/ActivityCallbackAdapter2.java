package com.app.taoappvip.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.OneFragment;

import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One adapter serves three callback interfaces; each method casts target to a different type, so an
 * instance only works for the callback it was built for. A fourth, ExoPlayer's listener-set event,
 * is left out (README).
 */
public final class ActivityCallbackAdapter2 implements OnRefreshListener, ActivityResultCallback, BaseAdapter.AdapterClickListener {
    public final Object target;
    public ActivityCallbackAdapter2(Object target) { this.target = target; }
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
