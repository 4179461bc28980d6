/*
 * Implements Slider's touch-listener interface with empty start and stop callbacks, so registering
 * it adds no behavior.
 */
package com.app.taoappvip.activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
    }
}
