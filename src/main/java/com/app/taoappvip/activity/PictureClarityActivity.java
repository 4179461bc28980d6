/*
 * Lets the user pick an image and shows it on a card. onClarityClick then sharpens it, displays
 * the result and saves it as a PNG through DialogUtils.shareBitmap. The picked image is kept in
 * the bitmap field, which onImagePicked sets and onClarityClick reads. The original is never
 * replaced, so each sharpening starts from the picked image.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureClarityBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by name and its handlers: a picked picture is sharpened with a 3x3 kernel and saved. */
@Inverse("")
public class PictureClarityActivity extends BaseActivity<ActivityPictureClarityBinding> {
    Bitmap bitmap;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new RoutedClickListener(this, 3));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        // GetContent delivers null to onImagePicked when the user backs out without choosing.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new LauncherClickListener(launcher, 0));
        binding.button2.setOnClickListener(new DispatchClickListener2(this, 6));
        binding.card.setOnClickListener(new SimpleClickListener(1));
    }

    public static void handleClick(PictureClarityActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void handleClick(View view) {
    }

    public static void onPickClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    void onImagePicked(Uri uri) {
        if (uri != null) {
            // The bitmap stays null until a pick succeeds, and a cancelled pick leaves the earlier
            // image in place.
            bitmap = StorageUtils.toBitmap(StorageUtils.getFilePath(context, uri));
            binding.img.setImageBitmap(bitmap);
            binding.card.setVisibility(View.VISIBLE);
        }
    }

    public static void onClarityClick(PictureClarityActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, "Pick a picture first", Toast.LENGTH_SHORT).show();
            return;
        }
        // sharpen returns a new bitmap, so the field keeps the original and a second press
        // sharpens the original again, not the last result.
        Bitmap sharp = sharpen(activity.bitmap);
        activity.binding.img.setImageBitmap(sharp);
        // The millisecond timestamp keeps repeated saves from sharing a name. A null path means no
        // toast is shown.
        String path = DialogUtils.shareBitmap(activity, sharp, StorageUtils.PathConstants.IMAGE_DIR, "clarity_" + System.currentTimeMillis() + ".png");
        if (path != null) {
            Toast.makeText(activity.context, path, Toast.LENGTH_SHORT).show();
        }
    }

    /** Each colour channel becomes 5 times the pixel less its four neighbours, clamped to 0..255. */
    static Bitmap sharpen(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Neighbours beyond an edge are clamped to the pixel's own row or column, so at a
                // border the pixel stands in for its missing neighbour.
                int c = in[y * w + x], l = in[y * w + Math.max(x - 1, 0)], r = in[y * w + Math.min(x + 1, w - 1)];
                int u = in[Math.max(y - 1, 0) * w + x], d = in[Math.min(y + 1, h - 1) * w + x];
                int px = c & 0xff000000;
                // Alpha is copied unchanged from the centre pixel. Only the shifts 0, 8 and 16,
                // the blue, green and red bytes, are filtered.
                for (int s = 0; s <= 16; s += 8) {
                    // For example, a channel of 200 with all four neighbours at 100 gives 1000 -
                    // 400 = 600, which is clamped to 255. A flat area keeps its value, since 5c -
                    // 4c = c.
                    int v = 5 * (c >> s & 255) - (l >> s & 255) - (r >> s & 255) - (u >> s & 255) - (d >> s & 255);
                    px |= Math.max(0, Math.min(255, v)) << s;
                }
                out[y * w + x] = px;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
