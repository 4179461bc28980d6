package com.app.taoappvip.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.BaseOnSliderTouchListener;

public final class SliderTouchListener implements BaseOnSliderTouchListener {
    @Override
    public final void onStartTrackingTouch(@NonNull Object obj) {
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Object obj) {
    }
}
