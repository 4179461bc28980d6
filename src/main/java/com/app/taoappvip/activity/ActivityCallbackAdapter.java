package com.app.taoappvip.activity;

import android.graphics.Canvas;
import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;
import com.hjq.permissions.u62bu64au63au647_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One adapter implements three callbacks; each casts activity to a different type, so an instance
 * is valid only for the interface matching what it was built with.
 */
public final class ActivityCallbackAdapter implements u62bu64au63au647_2, BaseAdapter.AdapterClickListener, CanvasCompat.CanvasOperation {

    public final Object activity;

    public ActivityCallbackAdapter(Object obj) {
        this.activity = obj;
    }

    @Override
    public void بﺙذن(ArrayList arrayList, boolean z) {
        DecibelActivity.updateList((DecibelActivity) activity, arrayList, z);
    }

    @Override
    public void onItemAction(View view, int i, Object obj) {
        // The argument order differs from the interface: the map comes before the position.
        MovieDetailsActivity.callShowItemMenu((MovieDetailsActivity) activity, view, (HashMap) obj, i);
    }

    @Override
    public void run(Canvas canvas) {
        NavigationView.ﻝبـق((NavigationView) activity, canvas);
    }
}
