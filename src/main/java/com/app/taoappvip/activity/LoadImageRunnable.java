/*
 * Runs one of two deferred actions on a string value: type 0 loads it as an image into the
 * buyer-welfare screen, and type 1 hands it to IconMakerActivity.
 */
package com.app.taoappvip.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class LoadImageRunnable implements Runnable {

    public final int type;
    public final String value;

    public final Object target;

    public LoadImageRunnable(Object target, String value, int i) {
        this.type = i;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Types other than 0 and 1 do nothing.
        switch (this.type) {
            case 0:
                BuyerWelfareImageCallback welfareCallback = (BuyerWelfareImageCallback) this.target;
                BuyerWelfareActivity buyerWelfareActivity = welfareCallback.activity;
                // Glide loads the value as a Bitmap with no transition animation and with
                // DiskCacheStrategy.NONE, so nothing is written to or read from the disk cache.
                // The result goes to an ImageLoadTarget bound to the activity's img view.
                Glide.with(buyerWelfareActivity.context).asBitmap().load(this.value).dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new BuyerWelfareActivity.ImageLoadTarget(buyerWelfareActivity, buyerWelfareActivity.binding.img));
                return;
            case 1:
                IconMakerActivity.handleResult((IconMakerActivity) this.target, this.value);
                return;
        }
    }
}
