/*
 * Lets the user pick an image, shows it through a sketch-style Glide transformation, and saves
 * that transformed result to storage. The flow runs from the GetContent launcher to onImagePicked,
 * which decodes the file and stores a mutable copy in the bitmap field. onSketchClick then checks
 * that field and saves the image on a worker thread via saveSketchImage. After saving, the media
 * scanner callback calls onSketchSaved, which ends the progress dialog and shows a toast on the UI
 * thread.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureSketchBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.SketchTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse("")
public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding>{

    /**
     * Stays null until a picked file decodes, and onSketchClick uses that null to refuse saving.
     */
    private Bitmap bitmap = null;

    /**
     * Each pair of input characters becomes one byte: the first character's position in the lookup
     * string gives the high nibble and the second's gives the low nibble, so an input of length n
     * yields n/2 bytes.
     */
    public static String stringDecrypt(String string, int key) {
        try {
            byte[] result = new byte[string.length() / 2];

            //通过截取字符串来将加密字符串转换成数值存进字节类型的数组里
            char[] enBytes = string.toCharArray();
            for (int i = 0, len = result.length; i < len; i++) {
                int iTmp = "".indexOf(enBytes[i * 2]);
                iTmp = iTmp << 4;
                iTmp |= "".indexOf(enBytes[i * 2 + 1]);
                result[i] = (byte) iTmp;
            }

            // With key 17 this gives 0x4b ^ 0x11 = 0x5a.
            byte keyB = (byte) (0x4b ^ key);
            result[0] ^= 0x56;
            // The loop chains the bytes: each one is XORed with the byte before it, which has
            // already been decoded, and with keyB, so the bytes must be processed in order from
            // index 1.
            for (int i = 1, len = result.length; i < len; i++) {
                result[i] ^= result[i - 1] ^ keyB;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 17);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status bar text and navigation icons stay dark unless the configuration's uiMode is
        // exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 17));
        binding.ctl.setSubtitle(stringDecrypt("", 17));
        binding.toolbar.setNavigationOnClickListener(v -> {onBackClick(v);});
        DialogUtils.applyInsetPadding(binding.linear,10);
        // The result launcher is registered during initActivity so that it exists before any click
        // can launch it.
        ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {onImagePicked(uri);});
        binding.button1.setOnClickListener(v -> {onPickImageClick(pickImage,v);});
        binding.button2.setOnClickListener(v -> {onSketchClick(v);});
    }

    void onBackClick(View v) {
        onBackPressed();
    }

    void onImagePicked(Uri result){
        if (result != null) {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // If the file can't be decoded, the method returns with the card already shown and any
            // earlier bitmap left unchanged.
            Bitmap picked = BitmapFactory.decodeFile(StorageUtils.getFilePath(context, result));
            if (picked == null) return;
            // The copy is mutable and ARGB_8888, so the transformation can work on it without
            // changing the decoded original.
            bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
            // Disk caching is off, so each pick re-runs SketchTransformation on the fresh bitmap
            // rather than reusing a cached result.
            Glide.with(this)
                    .asBitmap()
                    .load(bitmap)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(new RequestOptions()
                            .transform(new SketchTransformation()))
                    .into(binding.img);
        }
    }
    private static void onPickImageClick(ActivityResultLauncher<String> pickImage, View v) {
        pickImage.launch(stringDecrypt("", 17));
    }
    void showSavedToast(String path) {
        Toast.makeText(context, stringDecrypt("", 17) + DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }
    /**
     * Runs from the MediaScannerConnection callback once the saved file has been scanned, and
     * broadcasts its content Uri.
     */
    void onSketchSaved(String path,String name,Uri uri) {
        Intent intent = new Intent(stringDecrypt("", 17));
        intent.setData(uri);
        context.sendBroadcast(intent);
        DialogUtils.dismissDialog();
        // The scan callback may not run on the main thread, so the toast is posted to the UI
        // thread.
        runOnUiThread(() -> showSavedToast(path));
    }
    void saveSketchImage(){
        // Saves the drawable currently shown in img, which is the transformed output rather than
        // the field bitmap, under a directory built around IMAGE_DIR and a file name stamped with
        // the current time.
        String path = DialogUtils.shareBitmap(PictureSketchActivity.this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 17) + StorageUtils.PathConstants.IMAGE_DIR + stringDecrypt("", 17), stringDecrypt("", 17) + new SimpleDateFormat(stringDecrypt("", 17)).format(new Date()) + stringDecrypt("", 17));
        // Both branches dismiss the progress dialog: a null path ends it at once, and on success
        // onSketchSaved ends it later.
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (scannedPath, uri) -> onSketchSaved(path, scannedPath, uri));
        } else {
            DialogUtils.dismissDialog();
        }
    }
    void onSketchClick(View v) {
        if (bitmap == null) {
            Toast.makeText(context, stringDecrypt("", 17), Toast.LENGTH_SHORT).show();
        }
        else {
            DialogUtils.showProgressDialog(context);
            // Saving runs off the UI thread while the progress dialog is shown.
            new Thread(() -> saveSketchImage()).start();
        }
    }
}
