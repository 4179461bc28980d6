package com.app.taoappvip.activity;

import android.os.Looper;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.GameAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentMovieBinding;
import com.app.taoappvip.fragment.GameFragment;
import com.app.taoappvip.fragment.GameFragment$2;
import com.app.taoappvip.utils.UrlUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.util.Log;
import network.ApiRequest;


/**
 * Runs one of four unrelated tasks chosen by mode; target and payload must match the casts in that
 * mode's branch.
 */
public final class MultiStepRunnable implements Runnable {
    // 0: ExpressActivity$2 发起请求
    // 1: GameFragment$2 设置列表
    // 2: ExoPlayerImplInternal 在外部线程投递消息
    // 其他: DefaultDrmSessionManager 预获取会话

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
        switch (mode) {
            case 0: {
                ExpressActivity$2 callback = (ExpressActivity$2) target;
                ApiRequest request = new ApiRequest();
                String prefix = ExpressActivity$2.decryptString("471f0307");
                String removed = ExpressActivity$2.decryptString("73");
                String text = (String) payload;
                // The request URL is the decoded prefix followed by the payload text with every
                // occurrence of the decoded character removed; the untouched text goes to the
                // callback.
                request.url = UrlUtils.buildUrl(prefix + text.replace(removed, ""));
                request.build().enqueue(new ExpressCallback(callback, text));
                break;
            }
            case 1: {
                GameFragment$2 callback = (GameFragment$2) target;
                BaseAdapter adapter = new GameAdapter(GameFragment.getListmap(callback.this$0));
                adapter.setOnItemClickListener(new MultiCallbackAdapter(callback, 3));
                FragmentMovieBinding binding = (FragmentMovieBinding) payload;
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
                binding.rv.setAdapter(adapter);
                break;
            }
            case 2: {
                PlayerMessage message = (PlayerMessage) payload;
                try {
                    // Acquiring and releasing the message's monitor before delivery, with an empty
                    // block, only waits out any thread currently holding that lock; it does not
                    // hold it during delivery.
                    synchronized (message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // Marked as processed even when the handler throws, so anything waiting on
                        // the message is released either way.
                        message.markAsProcessed(true);
                    }
                    break;
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", e);
                    // The checked playback exception is rethrown unchecked because run() cannot
                    // declare it; the error is logged first.
                    throw new RuntimeException(e);
                }
            }
            default: {
                DefaultDrmSessionManager.PreacquiredSessionReference reference =
                        (DefaultDrmSessionManager.PreacquiredSessionReference) target;
                DefaultDrmSessionManager manager = reference.this$0;
                // Acquires only while the manager is still prepared and this reference has not
                // been released, so a late run after release or with zero prepare calls does
                // nothing.
                if (manager.prepareCallsCount != 0 && !reference.isReleased) {
                    Looper looper = manager.playbackLooper;
                    // 非空检查
                    looper.getClass();
                    Format format = (Format) payload;
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher,
                            format, false);
                    manager.preacquiredSessionReferences.add(reference);
                }
                break;
            }
        }
    }
}
