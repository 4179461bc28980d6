/*
 * Performs one of two deferred jobs. Mode 0 builds a URL from a decoded prefix plus payload, with
 * every occurrence of a decoded substring removed, runs it through UrlUtils.decodeUrl, and
 * enqueues the request with an ExpressCallback that keeps the unmodified text. Mode 1 builds a
 * GameAdapter from the fragment's list, registers a MultiCallbackAdapter for item clicks, and
 * installs the adapter on the binding's RecyclerView with an animated transition.
 */
package com.app.taoappvip.activity;


import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.GameAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.fragment.GameFragment;
import com.app.taoappvip.fragment.GameRefreshCallback;
import com.app.taoappvip.utils.UrlUtils;
import network.ApiRequest;


/**
 * Runs one of two unrelated tasks chosen by mode; target and payload must match the casts in that
 * mode's branch.
 */
public final class MultiStepRunnable implements Runnable {
    // 0: ExpressPostCallback 发起请求
    // 1: GameRefreshCallback 设置列表
    // (ExoPlayer's own message and DRM-session branches are dropped.)

    public final int mode;
    public final Object target; // 外部类的实例
    public final Object payload; // 保存给外部类的数据

    public MultiStepRunnable(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // A mode other than 0 or 1 matches no case, so run then does nothing.
        switch (mode) {
            case 0: {
                ExpressPostCallback callback = (ExpressPostCallback) target;
                ApiRequest request = new ApiRequest();
                String prefix = ExpressPostCallback.decryptString("471f0307");
                String removed = ExpressPostCallback.decryptString("73");
                String text = (String) payload;
                request.url = UrlUtils.decodeUrl(prefix + text.replace(removed, ""));
                request.build().enqueue(new ExpressCallback(callback, text));
                break;
            }
            case 1: {
                GameRefreshCallback callback = (GameRefreshCallback) target;
                BaseAdapter adapter = new GameAdapter(GameFragment.getListmap(callback.fragment));
                adapter.setOnItemClickListener(new MultiCallbackAdapter(callback, 3));
                FragmentMovieBinding binding = (FragmentMovieBinding) payload;
                // beginDelayedTransition must come before the layout manager and adapter are
                // changed. It records the current layout and animates only the changes made after
                // it.
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // StaggeredGridLayoutManager(3, 1) means three spans, and orientation 1 is
                // VERTICAL, so items fill three columns and scroll vertically.
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
                binding.rv.setAdapter(adapter);
                break;
            }
        }
    }
}
