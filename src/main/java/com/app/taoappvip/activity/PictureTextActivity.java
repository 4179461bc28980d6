/*
 * Renders the entered text centred on an image 1080 pixels wide, over a picked background or on
 * plain white, and saves it as a PNG on request. Two fields carry the state: picking sets
 * background, rendering sets result, and saving requires result. Rendering runs on the UI thread:
 * StaticLayout wraps the text, and the image height grows with it.
 */
package com.app.taoappvip.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureTextBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by name and its handlers: the text is drawn into a picture (on a picked background if any) and saved. */
@Inverse("")
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {
    /**
     * Output width in pixels; the text is wrapped to this width less a 60-pixel margin on each
     * side.
     */
    static final int WIDTH = 1080;
    /**
     * Optional picked background; it stays in use for later renders until another picture is
     * picked.
     */
    Bitmap background;
    /**
     * Last rendered picture; null until the first render, which the save branch checks.
     */
    Bitmap result;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener7(this, 3));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityCallbackHandler(this, 0));
        binding.button1.setOnClickListener(new ViewClickListener(launcher, 4));
        binding.button2.setOnClickListener(new ViewClickRouter(this, 3));
        binding.button3.setOnClickListener(new ActivityClickListener5(this, 2));
    }

    public static void launchOnClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void handleActivityResult(PictureTextActivity activity, Uri uri) {
        if (uri != null) {
            activity.background = StorageUtils.toBitmap(StorageUtils.getFilePath(activity.context, uri));
            Toast.makeText(activity.context, "Background set", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onTextClick(PictureTextActivity activity, View view) {
        CharSequence text = activity.binding.textInputEditText.getText();
        if (TextUtils.isEmpty(text)) {
            activity.binding.textInputLayout.setError("Enter some text");
            return;
        }
        activity.binding.textInputLayout.setErrorEnabled(false);
        KeyboardUtils.hideKeyboard(activity.binding.getRoot());
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        // White text over a picture background, black text on the plain white one.
        paint.setColor(activity.background == null ? Color.BLACK : Color.WHITE);
        // Wrap width 1080 - 120 = 960 leaves 60 pixels on each side, matching the translate below.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, WIDTH - 120).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        // The image is at least half as tall as it is wide: a 230-pixel layout gives max(540, 350)
        // = 540, an 800-pixel one gives 920.
        int height = Math.max(WIDTH / 2, layout.getHeight() + 120);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (activity.background == null) {
            canvas.drawColor(Color.WHITE);
        } else {
            // A null source rect draws the whole background, stretched to fill the image without
            // keeping its aspect ratio.
            canvas.drawBitmap(activity.background, null, new Rect(0, 0, WIDTH, height), null);
        }
        // Shifts by the left margin and centres the text block vertically, e.g. height 540 with a
        // 230-pixel layout starts it at y = 155.
        canvas.translate(60, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        activity.result = bitmap;
        activity.binding.img.setImageBitmap(bitmap);
        activity.binding.card.setVisibility(View.VISIBLE);
    }

    /** The save button saves the made picture; the toolbar's back arrow leaves. */
    public static void handleClick(PictureTextActivity activity, View view) {
        // The clicked view picks the branch, so one handler serves both the toolbar and the save
        // button.
        if (view != activity.binding.button3) {
            activity.onBackPressed();
        } else if (activity.result == null) {
            Toast.makeText(activity.context, "Make the picture first", Toast.LENGTH_SHORT).show();
        } else {
            // Saves on the UI thread; a null path means the save failed, and nothing is shown.
            String path = DialogUtils.shareBitmap(activity, activity.result, StorageUtils.PathConstants.IMAGE_DIR, "text_" + System.currentTimeMillis() + ".png");
            if (path != null) {
                Toast.makeText(activity.context, path, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
