/*
 * Reacts to a MediaPlayer finishing asynchronous preparation in one of two ways chosen by type.
 * Either the player is handed to MusicNetEaseActivity.startPlayback, or playback starts and the
 * bottom player UI is revealed. The second path reaches the activity through
 * musicUrlCallback.outer.outer and posts its progress task to its handler, so progress updates
 * begin only after the track is prepared.
 */
package com.app.taoappvip.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.R;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

// 定义音乐准备好的回调接口实现类
public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    // 外部引用
    public final Object outer;
    /**
     * 0 means outer is a MusicNetEaseActivity; any other value means a MusicUrlCallback, which
     * MusicUrlCallback.onSuccess creates with 1.
     */
    public final int type;

    // 构造函数
    public MusicPreparedListener(Object outer, int type) {
        this.type = type;
        this.outer = outer;
    }

    // 当音乐准备好时的回调方法
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                // 使用mediaPlayer播放音乐
                MusicNetEaseActivity.startPlayback((MusicNetEaseActivity) this.outer, mediaPlayer);
                return;
            default:
                MusicUrlCallback musicUrlCallback = (MusicUrlCallback) this.outer;

                // 关闭进度对话框
                DialogUtils.dismissDialog();


                // 为底部栏开启过渡动画
                var root = musicUrlCallback.outer.outer.binding.bottom;
                // beginDelayedTransition must run before the visibility change so that
                // AutoTransition animates the card appearing.
                TransitionManager.beginDelayedTransition(root, new AutoTransition());

                // 显示下载卡片
                musicUrlCallback.outer.outer.binding.downCard.setVisibility(View.VISIBLE);

                // 将播放按钮切换为暂停图标
                musicUrlCallback.outer.outer.binding.play.setImageResource(R.drawable.ic_pause);

                // 播放音乐
                mediaPlayer.start();

                // 根据音乐时长设置进度条
                musicUrlCallback.outer.outer.binding.progressBar.setMax(mediaPlayer.getDuration());
                // The max is the track length in milliseconds, as getDuration returns it, so
                // progress values share the player's millisecond scale; the bar starts at 0.
                musicUrlCallback.outer.outer.binding.progressBar.setProgress(0);

                // The bottom bar must sit in a CoordinatorLayout with a
                // HideBottomViewOnScrollBehavior, or the casts below throw.
                ViewGroup.LayoutParams layoutParams = musicUrlCallback.outer.outer.binding.bottom.getLayoutParams();

                // 获取底部行为对象
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();

                // 显示底部视图
                behavior.slideUp(musicUrlCallback.outer.outer.binding.bottom, true);

                // 开始更新音乐播放进度
                musicUrlCallback.outer.outer.getHandler().post(musicUrlCallback.outer.outer.getProgressTask());

                // 设置播放暂停按钮的侦听器
                musicUrlCallback.outer.outer.binding.playCard.setOnClickListener(new MusicPlayToggleListener(musicUrlCallback, mediaPlayer));

                return;
        }
    }
}
