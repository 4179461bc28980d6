/*
 * Glide image target that, once a bitmap loads, closes the open dialog through DialogUtils and
 * shows the bitmap in the owning activity's img view; a null bitmap leaves both the dialog and the
 * view untouched.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoappvip.utils.DialogUtils;
import com.bumptech.glide.request.target.ImageViewTarget;

public final class CoverBitmapTarget
        extends ImageViewTarget<Bitmap> {
    public final WechatArticleCallback owner;

    public CoverBitmapTarget(WechatArticleCallback owner, AppCompatImageView appCompatImageView) {
        super(appCompatImageView);
        this.owner = owner;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        if (bitmap != null) {
            DialogUtils.dismissDialog();
            this.owner.activity.binding.img.setImageBitmap(bitmap);
        }
    }
}
