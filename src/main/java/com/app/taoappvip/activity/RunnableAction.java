/*
 * Runs one of two actions when executed: kind 0 saves an image through WechatCoverActivity, and
 * any other kind shows a SearchView.
 */
package com.app.taoappvip.activity;

import android.view.KeyEvent;

import com.google.android.material.search.SearchView;

/**
 * Unified Runnable implementation.
 *
 *   target — WechatCoverActivity for kind 0, otherwise a SearchView
 *   kind — 0=WechatCoverActivity.saveImage, otherwise SearchView.show
 */
public final class RunnableAction implements Runnable {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, which lets one field
     * hold either target.
     */
    public final KeyEvent.Callback target;

    public RunnableAction(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WechatCoverActivity.saveImage((WechatCoverActivity) target);
                break;
            default:
                ((SearchView) target).show();
                break;
        }
    }
}
