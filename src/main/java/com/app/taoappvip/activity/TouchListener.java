package com.app.taoappvip.activity;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

/**
 * Every branch ends in a return or at return false, so the default branch never consumes the touch
 * and later handlers still run.
 */
public final class TouchListener implements View.OnTouchListener {
    // 0: LengthActivity 触摸监听器回调
    // 1: SearchView 触摸监听器回调
    // 其他: DropdownMenuEndIconDelegate 触摸监听器回调

    public final Object target; // 外部实例（可能多种类型，因此使用Object）
    public final int mode; // 分派到哪个回调

    public TouchListener(Object owner, int mode) {
        this.mode = mode;
        this.target = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                return LengthActivity.handleTouch((LengthActivity) target, v, event);
            case 1:
                return SearchView.بﺙذن((SearchView) target, v, event);
            default:
                final DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) target;
                // An ACTION_UP within 0 to 300 ms of the last toggle keeps the popup marked dirty;
                // a negative gap from a clock change also counts as outside the window.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final long relTimeMillis = System.currentTimeMillis() - delegate.dropdownPopupActivatedAt;
                    final boolean outOfInterval = !(relTimeMillis >= 0 && relTimeMillis <= 300);
                    if (outOfInterval) {
                        delegate.dropdownPopupDirty = false;
                    }

                    delegate.showHideDropdown();
                    // The dirty flag and timestamp are set after each toggle so the next ACTION_UP
                    // can compare against it.
                    delegate.dropdownPopupDirty = true;
                    delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
                }
                break;
        }
        return false;
    }
}
