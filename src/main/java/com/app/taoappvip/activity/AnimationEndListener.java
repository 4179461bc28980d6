/*
 * Label formatter that shows a slider value through DialogUtils.formatDuration.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.slider.LabelFormatter;

/** Slider label formatter; kind 6 (the music seek bar) shows the value as a play time. */
public final class AnimationEndListener implements LabelFormatter {
    public final int kind;

    public AnimationEndListener(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        // The fraction is dropped before formatting, so 12.7 and 12.2 both show as 12.
        return DialogUtils.formatDuration((long) value);
    }
}
