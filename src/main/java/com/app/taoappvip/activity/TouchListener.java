package com.app.taoappvip.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Modes without a case return false, so the touch is not consumed and later handlers still run.
 */
public final class TouchListener implements View.OnTouchListener {
    // 0: LengthActivity 触摸监听器回调
    // The library's own branches (SearchView, DropdownMenuEndIconDelegate) were dropped.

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
        }
        return false;
    }
}
