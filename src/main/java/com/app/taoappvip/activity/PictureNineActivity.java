/*
 * Splits a picked picture into nine tiles and saves them as separate PNGs. After a pick,
 * handleNineResult shows the picture and a progress layout, stores the bitmap and a
 * PictureNineSplitListener in the shared BitmapTarget holder, and splits on a new thread; the
 * tiles or a RuntimeException are posted back to the UI thread through that holder. Saving needs
 * the tiles in bitmaps and writes them one by one on a worker thread, posting each file or failure
 * back. onFileReady closes the dialog once as many files as tiles have arrived.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureNineBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.BaseDialogHelper;
import com.app.taoappvip.utils.BitmapTarget;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Known only by name and its pieces: a picked picture is split into a 3x3 grid and the nine tiles are saved. */
@Inverse("")
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {
    /**
     * Shared between the pick handler and the UI-thread callbacks; it carries the source bitmap
     * and the listener for the current split.
     */
    BitmapTarget holder = new BaseDialogHelper();
    /**
     * Tiles of the last split; null until one succeeds, which the save action checks.
     */
    List<Bitmap> bitmaps;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.applyInsetPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new PlayListItemCallback(this));
        binding.button1.setOnClickListener(new com.app.taoappvip.ActivityButtonListener(launcher, 4));
        binding.button2.setOnClickListener(new MenuClickListener(this, 5));
    }

    public static BitmapTarget getBitmapHolder(PictureNineActivity activity) {
        return activity.holder;
    }

    public List<ImageView> getImageViews() {
        return Arrays.asList(binding.img);
    }

    public List<ImageView> getResultViews() {
        return Arrays.asList(binding.img1, binding.img2, binding.img3, binding.img4, binding.img5, binding.img6, binding.img7, binding.img8, binding.img9);
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    /** Shows the picked picture and splits it on a worker thread; the tiles or the failure come back on the UI thread. */
    public static void handleNineResult(PictureNineActivity activity, Uri uri) {
        // A null uri means the picker was cancelled; nothing changes.
        if (uri == null) {
            return;
        }
        Bitmap bitmap = StorageUtils.toBitmap(StorageUtils.getFilePath(activity.context, uri));
        activity.binding.img.setImageBitmap(bitmap);
        activity.binding.img.setVisibility(View.VISIBLE);
        activity.binding.layoutProgress.setVisibility(View.VISIBLE);
        BitmapTarget target = activity.holder;
        // Both fields are set on the UI thread before the worker starts, so the callbacks find the
        // current bitmap and listener.
        target.bitmap = bitmap;
        target.listener = new PictureNineSplitListener(activity);
        new Thread(() -> {
            try {
                // Only RuntimeException is caught, and the tiles are passed on untyped to the
                // callback.
                Object tiles = new ItemActionHandler(null, 0).apply(bitmap);
                activity.runOnUiThread(() -> new ListCallbackAdapter(target, 0).accept(tiles));
            } catch (RuntimeException e) {
                activity.runOnUiThread(() -> new MultiActionCallback(target, 0).accept(e));
            }
        }).start();
    }

    /** Saves the nine tiles under the picture folder, one file at a time. */
    public static void handleClick(PictureNineActivity activity, View view) {
        List<Bitmap> tiles = activity.bitmaps;
        if (tiles == null) {
            Toast.makeText(activity.context, "Pick a picture first", Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showProgressDialog(activity.context);
        // Collects the saved files; it is touched only by callbacks posted to the UI thread.
        ArrayList<File> files = new ArrayList<>();
        // One timestamp prefix for the whole batch, so the tiles are saved as nine_<millis>_1.png
        // through nine_<millis>_9.png.
        String name = "nine_" + System.currentTimeMillis() + "_";
        new Thread(() -> {
            // Tiles are saved in order on one thread and each result is posted separately, so the
            // UI receives them in the same order.
            for (int i = 0; i < tiles.size(); i++) {
                String path = DialogUtils.shareBitmap(activity, tiles.get(i), StorageUtils.PathConstants.IMAGE_DIR, name + (i + 1) + ".png");
                // A failed save posts an IOException whose message is the name prefix, and the
                // loop still goes on to the next tile.
                activity.runOnUiThread(path == null
                        ? () -> new MultiCallbackAdapter(activity, 0).accept(new IOException(name))
                        : () -> new PictureItemCallback(activity, files).accept(new File(path)));
            }
        }).start();
    }

    public static void onFileReady(PictureNineActivity activity, File file, ArrayList list) {
        list.add(file);
        // Completion is counted, not tracked per index: after every tile has saved, the dialog
        // closes and the folder of the last file is shown. After a failure the count stays short
        // and this step does not run.
        if (list.size() == activity.bitmaps.size()) {
            DialogUtils.dismissDialog();
            Toast.makeText(activity.context, file.getParent(), Toast.LENGTH_SHORT).show();
        }
    }

    public static void handleError(PictureNineActivity activity, Throwable error) {
        DialogUtils.dismissDialog();
        // valueOf turns a null message into the text "null" instead of passing null to the toast.
        Toast.makeText(activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
