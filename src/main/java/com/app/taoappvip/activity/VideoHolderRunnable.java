/*
 * Moves the single shared player of BeautyVideoActivity into one list row and starts it. It
 * records the URL in that row's map entry, attaches the row's TikTok view to the shared controller
 * and clears the title. It then detaches the player from its old FrameLayout parent, adds it to
 * the row's container and stores the row position as the current one.
 */
package com.app.taoappvip.activity;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.app.taoappvip.adapter.BeautyVideoAdapter;

import java.util.HashMap;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public final class VideoHolderRunnable implements Runnable {
    public final VideoPlayCallback owner;
    public final int position;
    public final String url;
    public final BeautyVideoAdapter.VideoHolder holder;

    public VideoHolderRunnable(VideoPlayCallback beautyvideo, int i, String str, BeautyVideoAdapter.VideoHolder videoholder) {
        this.owner = beautyvideo;
        this.position = i;
        this.url = str;
        this.holder = videoholder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BeautyVideoActivity beautyvideo = this.owner.activity;
        ((HashMap) BeautyVideoActivity.getListmap(beautyvideo).get(this.position)).put(VideoPlayCallback.decryptText("713a23"), this.url);
        BaseVideoController controller = BeautyVideoActivity.getController(beautyvideo);
        controller.addControlComponent(this.holder.mTikTokView, true);
        this.holder.title.setText("");
        BeautyVideoActivity.getVideoView(beautyvideo).setUrl(this.url);
        View videoView = BeautyVideoActivity.getVideoView(beautyvideo);
        if (videoView != null) {
            ViewParent parent = videoView.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(videoView);
            }
        }
        // Index 0 places the player beneath the row's other children.
        this.holder.mPlayerContainer.addView(BeautyVideoActivity.getVideoView(beautyvideo), 0);
        BeautyVideoActivity.getVideoView(beautyvideo).start();
        BeautyVideoActivity.setCurPos(beautyvideo, this.position);
    }
}
