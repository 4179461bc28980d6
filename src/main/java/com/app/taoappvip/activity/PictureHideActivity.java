/*
 * Lets the user pick a picture, then hide typed text in it or read text hidden earlier. The pick
 * is kept in bitmap as a mutable ARGB_8888 copy, which handleClick uses for both actions. Writing
 * runs on a new thread and hands progress and the new bitmap to PictureHideReporter, while reading
 * runs on the UI thread. Bits go into successive pixels in row order, a 32-bit byte count first
 * and then each byte from its top bit down, and read undoes write exactly.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureHideBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.nio.charset.StandardCharsets;

/**
 * Known only by name and its pieces: text is hidden in the lowest bit of each pixel's blue channel
 * (a 32-bit length, then the UTF-8 bytes), saved as PNG, and read back the same way.
 */
@Inverse("")
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {
    Bitmap bitmap;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ViewUtils.doOnApplyWindowInsets(binding.linear, new DispatchListener(this, 1));
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);
        binding.button1.setOnClickListener(new LauncherClickListener(launcher, 1));
        binding.card.setOnClickListener(new DispatchClickListener2(launcher, 7));
        binding.button2.setOnClickListener(new ActivityClickListener6(this, 8));
        binding.button3.setOnClickListener(new ActivityClickListener6(this, 8));
        binding.progressBar.setOnClickListener(new PictureHideClickListener());
    }

    /**
     * Keeps the view's own padding and adds the system bars' bottom inset, so the content clears
     * the navigation bar.
     */
    public static WindowInsetsCompat applyInsets(PictureHideActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        view.setPadding(padding.start, padding.top, padding.end, padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
        return insets;
    }

    public static void onPickClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    /**
     * A null uri means the picker was cancelled, and a picture that does not decode leaves the
     * current one in place.
     */
    void onImagePicked(Uri uri) {
        if (uri != null) {
            Bitmap picked = StorageUtils.toBitmap(StorageUtils.getFilePath(context, uri));
            if (picked == null) return;
            bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
            binding.img.setImageBitmap(bitmap);
            binding.card.setVisibility(View.VISIBLE);
        }
    }

    /** The hide button writes the text into the picture on a worker thread; the read button reads it back. */
    public static void handleClick(PictureHideActivity activity, View view) {
        // The read button is checked before the text field, as reading needs no text.
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, "Pick a picture first", Toast.LENGTH_SHORT).show();
        } else if (view == activity.binding.button3) {
            String text = read(activity.bitmap);
            activity.binding.textview.setText(text == null ? "No hidden text" : text);
        } else if (TextUtils.isEmpty(activity.binding.textInputEditText.getText())) {
            activity.binding.textInputLayout.setError("Enter the text to hide");
        } else {
            activity.binding.textInputLayout.setErrorEnabled(false);
            byte[] data = String.valueOf(activity.binding.textInputEditText.getText()).getBytes(StandardCharsets.UTF_8);
            Bitmap source = activity.bitmap;
            PictureHideReporter listener = new PictureHideReporter(activity);
            new Thread(() -> listener.onDone(write(source, data, listener))).start();
        }
    }

    /** A copy of the picture with the data in it, or null when the picture has too few pixels. */
    static Bitmap write(Bitmap source, byte[] data, PictureHideReporter listener) {
        // One pixel per bit: 32 for the length plus eight per byte; e.g. a 100 by 100 picture has
        // 10,000 pixels and holds up to 10,000 / 8 - 4 = 1,246 bytes.
        int w = source.getWidth(), h = source.getHeight(), bits = (data.length + 4) * 8;
        if (bits > w * h) {
            return null;
        }
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < bits; i++) {
            // For i below 32 the bit comes from the length, top bit first; after that, i / 8 - 4
            // picks the byte and 7 - i % 8 picks its bit, e.g. i = 41 takes bit 6 of data[1].
            int bit = i < 32 ? data.length >>> (31 - i) & 1 : data[i / 8 - 4] >> (7 - i % 8) & 1;
            px[i] = px[i] & ~1 | bit;
            if (i % 1024 == 0) {
                listener.onProgress((float) i / bits);
            }
        }
        listener.onProgress(1f);
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** The hidden text, or null when the length read from the picture cannot be right. */
    static String read(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (px.length < 32) {
            return null;
        }
        int length = 0;
        for (int i = 0; i < 32; i++) {
            length = length << 1 | px[i] & 1;
        }
        // Done in long so a huge length cannot overflow. Any picture yields some length, so
        // passing this check does not prove that text was hidden in it.
        if (length <= 0 || (length + 4L) * 8 > px.length) {
            return null;
        }
        byte[] data = new byte[length];
        for (int i = 0; i < length * 8; i++) {
            data[i / 8] = (byte) (data[i / 8] << 1 | px[32 + i] & 1);
        }
        // Bytes that are not valid UTF-8 become replacement characters rather than causing a
        // failure.
        return new String(data, StandardCharsets.UTF_8);
    }
}
