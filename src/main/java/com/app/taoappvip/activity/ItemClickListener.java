package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.utils.StorageUtils;

public final class ItemClickListener implements View.OnClickListener {
    public final ShortVideoResultCallback outer;
    public final String playUrl;

    public ItemClickListener(ShortVideoResultCallback shortVideoResultCallback, String str) {
        this.outer = shortVideoResultCallback;
        this.playUrl = str;
    }

    @Override
    public final void onClick(View view) {
        ShortVideoResultCallback shortVideoResultCallback = this.outer;
        // The work is posted through StorageUtils.ensureStorage against the owning activity rather than
        // done in the click. ConsumerAction type 1 receives the URL.
        StorageUtils.ensureStorage(shortVideoResultCallback.owner.outer, new ConsumerAction(shortVideoResultCallback, this.playUrl, 1));
    }
}
