/*
 * Handles a button tap in an AlertDialog for two search screens, with the branch chosen by mode.
 * Both branches dismiss the dialog first and then act on params. Mode 0 opens BrowserActivity with
 * one extra: a decoded prefix followed by a single entry of params. Every other mode asks
 * StorageUtils.ensureStorage to run a WallpaperDownloadConsumer holding the same params. listener
 * is cast per branch, so its real type must match mode.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.utils.StorageUtils;

import java.util.HashMap;
import com.app.taoappvip.utils.StringResponseConverter;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0: StickerRefreshCallback 的弹窗按钮
    // 其他: WallpaperSearchHorizontalCallback 的弹窗按钮

    public final int mode; // 当前使用那个模式
    public final StringResponseConverter listener; // 外部回调实例
    public final AlertDialog dialog; // 要关闭的对话框
    public final HashMap params; // 外部 HashMap 数据

    /**
     * The listener is typed as StringResponseConverter but is downcast in onClick, so the concrete
     * class passed must fit the chosen mode.
     */
    public DialogButtonClickListener(StringResponseConverter listener, AlertDialog dialog, HashMap params, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: { // StickerSearchActivity
                StickerRefreshCallback callback = (StickerRefreshCallback) listener;
                dialog.dismiss();
                StickerSearchActivity activity = callback.activity;
                // If params lacks the decoded key, get returns null and string concatenation
                // appends the text "null" instead of failing.
                activity.startActivity(
                        new Intent(activity.context, BrowserActivity.class)
                                .putExtra(StickerRefreshCallback.decryptString("545940"),
                                        StickerRefreshCallback.decryptString("49425e5a5d174b5e185a52585c1514585e4d4d1213525c1c")
                                                + params.get(StickerRefreshCallback.decryptString("514f4b42")))
                );
                break;
            }
            default: { // WallpaperSearchActivity
                WallpaperSearchHorizontalCallback callback = (WallpaperSearchHorizontalCallback) listener;
                dialog.dismiss();
                // No download starts here: ensureStorage receives callback.outer and the consumer,
                // and the work runs in WallpaperDownloadConsumer.accept.
                StorageUtils.ensureStorage(callback.outer, new WallpaperDownloadConsumer(callback, params));
                break;
            }
        }
    }
}
