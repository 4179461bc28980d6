/*
 * Lets the user pick an image, then finds its dominant colour with the Palette library, paints a
 * card with it and shows its hex code. Tapping that card copies the code to the clipboard. The
 * picked image lives in the bitmap field, which handleColorResult sets and onColorClick reads.
 * onColorClick also serves the card click and tells the two apart by comparing the clicked view.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.palette.graphics.Palette;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureColorBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by name and its handlers: the main colour of a picked picture, shown and copied as hex. */
@Inverse("")
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {
    Bitmap bitmap;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 5));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new MediaCallbackDispatcher(this, 1));
        binding.button1.setOnClickListener(new AvatarColorPickListener(launcher, 1));
        binding.button2.setOnClickListener(new ToolClickListener(this, 3));
        binding.card2.setOnClickListener(new ClickDispatcher2(this, 7));
    }

    public static void handleClick(PictureColorActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void launchColorPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void handleColorResult(PictureColorActivity activity, Uri uri) {
        if (uri != null) {
            // A cancelled pick leaves the previous bitmap and card as they were.
            activity.bitmap = StorageUtils.toBitmap(StorageUtils.getFilePath(activity.context, uri));
            activity.binding.img.setImageBitmap(activity.bitmap);
            activity.binding.card.setVisibility(View.VISIBLE);
        }
    }

    /** The colour button finds the picture's dominant colour; a click on the colour card copies its hex. */
    public static void onColorClick(PictureColorActivity activity, View view) {
        // The card branch is checked first, so copying works even without a bitmap. Before any
        // colour is found, it copies whatever textview already shows.
        if (view == activity.binding.card2) {
            CharSequence hex = activity.binding.textview.getText();
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("color", hex));
            Toast.makeText(activity.context, hex, Toast.LENGTH_SHORT).show();
        } else if (activity.bitmap == null) {
            Toast.makeText(activity.context, "Pick a picture first", Toast.LENGTH_SHORT).show();
        } else {
            // The 0 is the fallback when Palette finds no swatch, and it shows as #000000 because
            // 0 & 0xFFFFFF is 0.
            int color = Palette.from(activity.bitmap).generate().getDominantColor(0);
            activity.binding.card2.setCardBackgroundColor(color);
            // Masking drops the alpha byte so that exactly six digits print. For example,
            // 0xFF3366CC becomes #3366CC.
            activity.binding.textview.setText(String.format("#%06X", color & 0xFFFFFF));
        }
    }
}
