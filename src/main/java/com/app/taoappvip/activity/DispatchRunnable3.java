/*
 * Runs one of three deferred actions picked by an integer type, casting target and arg to what
 * that action needs. The actions hand an app item to AppManagerActivity, add a log line to
 * FolderCleanActivity, or show a bitmap in a video-sniff item binding.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;

import com.app.taoappvip.adapter.VideoSniffAdapter;
import com.app.taoappvip.databinding.ItemVideoSniffBinding;

import model.AppManagerItem;

public final class DispatchRunnable3 implements Runnable {

    public final int type;

    public final Object target;
    public final Object arg;

    public DispatchRunnable3(int i, Object target, Object arg) {
        this.type = i;
        this.target = target;
        this.arg = arg;
    }


    @Override
    public final void run() {
        // A type outside 0 to 2 matches no case, so run does nothing.
        switch (this.type) {
            case 0:
                AppManagerActivity.handleAppItem((AppManagerActivity) this.target, (AppManagerItem) this.arg);
                return;
            case 1:
                ((FolderCleanActivity) this.target).addLogItem((String) this.arg);
                return;
            case 2:
                VideoSniffAdapter.runShowBitmap((ItemVideoSniffBinding) this.target, (Bitmap) this.arg);
                return;
        }
    }
}
