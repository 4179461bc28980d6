/*
 * Runs one deferred task chosen by mode: a toast, a text update, or a network request built from
 * message. In the request branch, a decoded prefix is joined with message after every occurrence
 * of a decoded substring is removed. The result passes through UrlUtils.decodeUrl, and the call is
 * enqueued with a ShortVideoTestCallback that also receives the original message.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.UrlUtils;
import network.ApiRequest;


public final class DelayedTaskRunnable implements Runnable{
    // 0: BilibiliCoverActivity
    // 1: FolderCleanActivity
    // 其他: ShortVideoTestWorksCallback 发起请求

    public final int mode; // 分派到哪个回调
    public final Object target; // 对应的外部类的对象
    public final String message; // 传给回调的字符串

    /**
     * Arguments arrive as target, message, mode, which is a different order from the fields and
     * from the sibling dispatcher classes.
     */
    public DelayedTaskRunnable(Object target, String message, int mode) {
        this.mode = mode;
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BilibiliCoverActivity.callShowToast((BilibiliCoverActivity) target, message);
                break;
            case 1:
                ((FolderCleanActivity) target).updateNowText(message);
                break;
            default: {
                ShortVideoTestWorksCallback callback = (ShortVideoTestWorksCallback) target;
                ApiRequest request = new ApiRequest();
                String prefix = ShortVideoTestWorksCallback.decryptString("2c667a7e");
                String removed = ShortVideoTestWorksCallback.decryptString("18");
                String text = message;
                // String.replace removes every occurrence, not just the first, and a null message
                // throws NullPointerException here.
                request.url = UrlUtils.decodeUrl(prefix + text.replace(removed, ""));
                // enqueue returns at once and the response arrives later in the callback, which
                // gets the unmodified text, not the one used in the URL.
                request.build().enqueue(new ShortVideoTestCallback(callback, text));
            }
        }
    }
}
