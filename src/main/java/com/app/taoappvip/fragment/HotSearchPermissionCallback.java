/*
 * Holds two objects that are reused by two callbacks. On a permission grant they are a
 * MusicActivity and its BottomSheetDialog, passed to MusicActivity.applyPermissions with the
 * granted list and flag. On refresh they are a HotSearchFragment and its binding, passed to
 * refreshSearchResults. The field names fit only the first case.
 */
package com.app.taoappvip.fragment;

import com.app.taoappvip.databinding.FragmentHotSearchBinding;
import com.app.taoappvip.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class HotSearchPermissionCallback implements OnRefreshListener, OnPermissionCallback {
    public final Object activity;
    public final Object dialog;

    public HotSearchPermissionCallback(Object activity, Object dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted(List list, boolean flag) {
        MusicActivity.applyPermissions(((MusicActivity) this.activity), ((BottomSheetDialog) this.dialog), list, flag);
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        HotSearchFragment.refreshSearchResults(((HotSearchFragment) this.activity), ((FragmentHotSearchBinding) this.dialog), event);
    }
}
