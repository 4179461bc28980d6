/*
 * Reapplies a fixed padding, converted from dp to pixels, to all four sides each time window
 * insets arrive. The system window bottom inset is added to the bottom padding.
 */
package com.app.taoappvip.utils;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/** * 根据系统窗口底部 inset 设置内边距的 View 监听 */
public final class WindowInsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final View view;
    public final int paddingDp;

    public WindowInsetsPaddingListener(View view, int paddingDp) {
        this.view = view;
        this.paddingDp = paddingDp;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        View view = this.view;
        int paddingDp = this.paddingDp;
        // Example: paddingDp 8 at density 2 gives 16 px on each side, and a 48 px bottom inset
        // makes the bottom 64 px. The initialPadding argument is not used.
        v.setPadding((int) ViewUtils.dpToPx(view.getContext(), paddingDp), (int) ViewUtils.dpToPx(view.getContext(), paddingDp), (int) ViewUtils.dpToPx(view.getContext(), paddingDp), insets.getSystemWindowInsetBottom() + ((int) ViewUtils.dpToPx(view.getContext(), paddingDp)));
        // The insets are returned unchanged rather than consumed.
        return insets;
    }
}
