/*
 * Glide target that puts a loaded cover bitmap into the cover screen's image view and closes the
 * progress dialog when the bitmap arrives.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoappvip.databinding.ActivityBilibiliCoverBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.bumptech.glide.request.target.ImageViewTarget;

public final class BilibiliCoverBitmapTarget extends ImageViewTarget<Bitmap> {

	/**
	 * Callback whose owner activity holds the binding the bitmap is written to.
	 */
	public final BilibiliCoverCallback owner;

	public BilibiliCoverBitmapTarget(BilibiliCoverCallback owner, AppCompatImageView view) {
		super(view);
		this.owner = owner;
	}

	@Override
	protected void setResource(Bitmap bitmap) {
		// A null bitmap leaves the dialog open and the image unchanged.
		if (bitmap != null) {
			// The dialog is dismissed only once a bitmap arrives, so it stays up while loading.
			DialogUtils.dismissDialog();
			// The base binding is cast to the cover screen's binding type to reach its img view.
			ActivityBilibiliCoverBinding binding = (ActivityBilibiliCoverBinding) owner.owner.binding;
			binding.img.setImageBitmap(bitmap);
		}
	}
}
