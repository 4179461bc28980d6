/*
 * Converts a picked image to greyscale off the UI thread and saves the result as a PNG. Picking
 * stores the decoded picture in bitmap and shows it. The grey action needs that bitmap, shows a
 * progress dialog and starts a worker thread that draws through a zero-saturation colour matrix,
 * stores the output in grey, saves it and sends the path back to the UI thread. The two-argument
 * applyGreyFilter is the UI-side finish: it dismisses the dialog, shows grey and toasts the path.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureGreyBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by name and its handlers: a picked picture is turned grey and saved. */
@Inverse("")
public class PictureGreyActivity extends BaseActivity<ActivityPictureGreyBinding> {
    /**
     * Decoded source picture; null until a pick succeeds, which the grey action checks.
     */
    Bitmap bitmap;
    /**
     * Last greyscale result, written on the worker thread before the UI-side finish reads it.
     */
    Bitmap grey;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ViewClickListener(this, 3));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new MultiActionCallback(this, 0));
        binding.button1.setOnClickListener(new LauncherActionListener(launcher, 1));
        binding.button2.setOnClickListener(new ActivityClickListener4(this, 5));
    }

    public static void handleClick(PictureGreyActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPickClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImagePicked(PictureGreyActivity activity, Uri uri) {
        // A null uri means the picker was cancelled; the current picture stays.
        if (uri != null) {
            activity.bitmap = StorageUtils.toBitmap(StorageUtils.getFilePath(activity.context, uri));
            activity.binding.img.setImageBitmap(activity.bitmap);
            activity.binding.card.setVisibility(View.VISIBLE);
        }
    }

    public static void onGreyClick(PictureGreyActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, "Pick a picture first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog stays up until the UI-side applyGreyFilter dismisses it.
        DialogUtils.showProgressDialog(activity.context);
        new Thread(new ActivityRunnable(activity, 1)).start();
    }

    /** Draws the picture through a zero-saturation matrix, saves it and hands the path to the UI thread. */
    public static void applyGreyFilter(PictureGreyActivity activity) {
        Bitmap src = activity.bitmap;
        // A new ARGB_8888 bitmap of the same size, so the source is left as it is and can be
        // processed again.
        Bitmap grey = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance and keeps alpha, e.g. pure red (255, 0, 0)
        // becomes about (54, 54, 54).
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(grey).drawBitmap(src, 0, 0, paint);
        activity.grey = grey;
        // A null path means saving failed; the finish step then shows the grey image without a
        // toast.
        String path = DialogUtils.shareBitmap(activity, grey, StorageUtils.PathConstants.IMAGE_DIR, "grey_" + System.currentTimeMillis() + ".png");
        activity.runOnUiThread(new GreyResultRunnable(0, activity, path));
    }

    public static void applyGreyFilter(PictureGreyActivity activity, String path) {
        DialogUtils.dismissDialog();
        activity.binding.img.setImageBitmap(activity.grey);
        if (path != null) {
            Toast.makeText(activity.context, path, Toast.LENGTH_SHORT).show();
        }
    }
}
