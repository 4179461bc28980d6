/*
 * Runnable that shows its stored text through one of two toast helpers when run.
 */
package com.app.taoappvip;

import android.content.Context;

import com.app.taoappvip.activity.WechatCoverActivity;

public final class CoverRunnable
implements Runnable {
    public final Context context;
    public final int selector;
    public final String text;

    public CoverRunnable(Context context, int n, String string) {
        this.selector = n;
        this.context = context;
        this.text = string;
    }

    @Override
    public final void run() {
        // Selector 0 uses the general helper, which accepts any Context. Any other value needs the
        // context to be a WechatCoverActivity, or the cast fails.
        switch (this.selector) {
            default: {
                WechatCoverActivity.showToast((WechatCoverActivity)this.context, this.text);
                return;
            }
            case 0: 
        }
        ConsumerItemFunc.showToast(this.context, this.text);
    }
}
