package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.hjq.permissions.OnPermissionCallback;

import java.util.HashMap;
import java.util.List;

/**
 * One adapter implements two callbacks; each casts activity to a different type, so an instance
 * is valid only for the interface matching what it was built with.
 */
public final class ActivityCallbackAdapter implements OnPermissionCallback, BaseAdapter.AdapterClickListener {

    public final Object activity;

    public ActivityCallbackAdapter(Object obj) {
        this.activity = obj;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        ((DecibelActivity) activity).onPermissionResult(permissions, allGranted);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // The argument order differs from the interface: the map comes before the position.
        MovieDetailsActivity.callShowItemMenu((MovieDetailsActivity) activity, view, (HashMap) obj, i);
    }
}
