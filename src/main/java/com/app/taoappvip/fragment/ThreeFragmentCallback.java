package com.app.taoappvip.fragment;

import android.animation.ValueAnimator;
import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.google.android.material.internal.MultiViewUpdateListener;

import java.util.HashMap;

import org.apache.commons.lang3.function.FailableLongToIntFunction;

/**
 * Groups three unrelated callbacks in one stateless object; each call is forwarded to a static
 * helper.
 */
public final class ThreeFragmentCallback implements BaseAdapter.AdapterClickListener, MultiViewUpdateListener.Listener, FailableLongToIntFunction{

    @Override
    public int applyAsInt(long l){
        return FailableLongToIntFunction.ﻝبـق(l);
    }

    @Override
    public void onItemClick(View view, int position, Object item){
        // The item must be a HashMap, because the cast happens before binding.
        ThreeFragment.bindItem(view, (HashMap) item, position);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view){
        MultiViewUpdateListener.بﺙذن(valueAnimator, view);
    }
}
