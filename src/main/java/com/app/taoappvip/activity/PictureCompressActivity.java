/*
 * Lets the user pick an image through the system content picker, shows it with its file size, and
 * on request writes a JPEG copy at the slider's quality into the app's image folder. The picked
 * file's path is the only state shared between the pick callback and the compress handler, and
 * compressing before any pick only shows a toast. After saving, the preview switches to the
 * written file and the text shows the original size, the new size and the output path.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureCompressBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Known only by name and its handlers: a picked picture is saved as a JPEG at the quality on the slider. */
@Inverse("")
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {
    /**
     * Filesystem path of the last picked image; null until a pick succeeds, and used both as the
     * compression source and for the before size.
     */
    String path;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.applyInsetPadding(binding.linear, 10);
        // Registered during initActivity because the activity result API requires registration
        // before the activity is started.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new MultiActionClickListener2(launcher, 4));
        binding.button2.setOnClickListener(new ToolClickRouter(this, 1));
    }

    public static void onLauncherClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    void onImagePicked(Uri uri) {
        // A null uri means the picker was cancelled; the previous picture and path are kept.
        if (uri != null) {
            path = StorageUtils.getFilePath(context, uri);
            binding.img.setImageBitmap(StorageUtils.toBitmap(path));
            binding.card.setVisibility(View.VISIBLE);
            binding.textview.setText(DialogUtils.formatSize(new File(path).length()));
        }
    }

    public static void onCompressClick(PictureCompressActivity activity, View view) {
        if (activity.path == null) {
            Toast.makeText(activity.context, "Pick a picture first", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(activity.path);
        // The millisecond timestamp gives each run a new name, so earlier results are not
        // overwritten.
        File out = new File(StorageUtils.getRootPath() + StorageUtils.PathConstants.IMAGE_DIR, "compress_" + System.currentTimeMillis() + ".jpg");
        // Creates the image folder if it is absent; the return value is ignored, and a write that
        // still cannot happen surfaces as the IOException below.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The full-size decoded picture is re-encoded as JPEG at the slider value truncated to
            // int (0 to 100), so a PNG source also comes out as JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, (int) activity.binding.slider.getValue(), stream);
        } catch (IOException e) {
            Toast.makeText(activity.context, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.binding.img.setImageBitmap(BitmapFactory.decodeFile(out.getPath()));
        // Both sizes are read from the files on disk, not from the bitmaps.
        activity.binding.textview.setText(DialogUtils.formatSize(new File(activity.path).length()) + " → " + DialogUtils.formatSize(out.length()) + "\n" + out.getPath());
    }
}
