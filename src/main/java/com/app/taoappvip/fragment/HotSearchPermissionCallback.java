package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentHotSearchBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Fields are typed Object because the permission path reads them as activity and sheet, while the
 * refresh path reads them as fragment and binding.
 */
public final class HotSearchPermissionCallback implements OnRefreshListener, com.hjq.permissions.u62bu64au63au647_2 {
    public final Object activity;
    public final Object dialog;

    public HotSearchPermissionCallback(Object activity, Object dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void بﺙذن(ArrayList list, boolean flag) {
        MusicActivity.applyPermissions(((MusicActivity) this.activity), ((BottomSheetDialog) this.dialog), list, flag);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        HotSearchFragment.refreshSearchResults(((HotSearchFragment) this.activity), ((FragmentHotSearchBinding) this.dialog), event);
    }
}
