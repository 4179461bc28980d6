/*
 * Subclass of the player library's BaseVideoController that changes only the layout id.
 */
package com.app.taoappvip.widget;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/** A controller with no layout of its own: each page's TikTokView is its only component. */
public class VideoController extends BaseVideoController {
    public VideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // 0 is Android's null resource id and names no layout.
        return 0;
    }
}
