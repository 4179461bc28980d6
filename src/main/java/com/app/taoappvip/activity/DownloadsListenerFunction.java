/*
 * Function that wraps a given Activity in a new ActivityClickRouter.
 */
package com.app.taoappvip.activity;

import android.app.Activity;


import java.util.function.Function;

/**
 * DownloadsListenerFunction — 统一的 Function 适配器。
 * 为 Activity 创建 ActivityClickRouter
 */
public final class DownloadsListenerFunction implements Function {
    public final int kind;       // 标识调用的方法 kind

    public DownloadsListenerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Activity activity = (Activity) obj;
        // Each call builds a fresh router with selector 2. A non-Activity argument throws
        // ClassCastException.
        return new ActivityClickRouter(activity, 2);
    }
}
