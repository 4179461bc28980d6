/*
 * On click, this calls StorageUtils.ensureStorage with the callback owner's outer object, passing
 * a ResultConsumer3 that holds the ExpressCallback, the stored text and mode 1.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.utils.StorageUtils;

public final class ExpressActionClickListener implements View.OnClickListener {
    public final ExpressCallback callback;
    public final String text;

    public ExpressActionClickListener(ExpressCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExpressCallback expressCallback = this.callback;
        StorageUtils.ensureStorage(expressCallback.owner.outer, new ResultConsumer3(expressCallback, this.text, 1));
    }
}
