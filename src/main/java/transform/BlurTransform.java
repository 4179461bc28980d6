/*
 * Blurs an image with two bilinear rescales: it shrinks the source to an eighth and stretches it
 * back to the source's own size, not to outWidth and outHeight. Every instance is equal and hashes
 * alike, and the disk cache key is the class name's bytes, so Glide treats all instances as one
 * transformation.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Blurs a picture by shrinking it eightfold and scaling it back up smoothly. */
public final class BlurTransform extends BitmapTransformation {
    private static final byte[] ID = "transform.BlurTransform".getBytes();

    public BlurTransform(int unused) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floors, and max keeps each side at least 1. For example, a 100×5 source
        // shrinks to 12×1 and is scaled back up to 100×5.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / 8), Math.max(1, toTransform.getHeight() / 8), true);
        return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransform;
    }

    @Override
    public int hashCode() {
        return BlurTransform.class.hashCode();
    }
}
