/*
 * Builds a tonal palette from a seed colour, lists each tone's hex value in a text view and paints
 * the card with the seed. On first layout a random colour is written into the input and applied.
 * After that, onActionClick checks the typed text with Color.parseColor before posting the work,
 * so applyColorScheme can assume it gets a parseable string. All handlers are static, take the
 * activity and reach its views through binding.
 */
package com.app.taoappvip.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureColorMakeBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.color.utilities.TonalPalette;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;

/** Known only by name and its handlers: the tonal palette of a seed colour, listed as hex per tone. */
@Inverse("")
public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {
    /**
     * Tones asked of the palette on Material's 0 to 100 tone scale, where 0 gives black and 100
     * white; each becomes one output line, in this order.
     */
    static final int[] TONES = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99, 100};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 4));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new com.app.taoappvip.ActivityClickListener2(this, 6));
        binding.card.setOnClickListener(new PictureColorClickListener());
        binding.getRoot().post(new PictureColorRunnable(this, 0));
    }

    public static void handleClick(PictureColorMakeActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void handleViewClick(View view) {
    }

    /** Starts the screen with a random seed colour. */
    public static void handleUpdate(PictureColorMakeActivity activity) {
        // nextInt(0x1000000) yields 0 to 0xFFFFFF, the full 24-bit RGB range, and %06X zero-pads,
        // so 0x00ABCD becomes "#00ABCD", a form Color.parseColor accepts.
        String hex = String.format("#%06X", new Random().nextInt(0x1000000));
        activity.binding.textInputEditText.setText(hex);
        applyColorScheme(activity, hex);
    }

    public static void onActionClick(PictureColorMakeActivity activity, View view) {
        // valueOf turns a null Editable into the text "null", which then fails the parse check
        // below.
        String hex = String.valueOf(activity.binding.textInputEditText.getText()).trim();
        try {
            // Called only for its exception: a malformed or unknown colour throws
            // IllegalArgumentException, and the method returns with an error on the input instead
            // of applying it.
            Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            activity.binding.textInputLayout.setError(hex.isEmpty() ? "Enter a colour" : "Not a colour: " + hex);
            return;
        }
        // Clears the error shown by an earlier failed attempt.
        activity.binding.textInputLayout.setErrorEnabled(false);
        KeyboardUtils.hideKeyboard(activity.binding.getRoot());
        view.post(new ShortVideoRunnable(activity, hex, 0));
    }

    public static void applyColorScheme(PictureColorMakeActivity activity, String hex) {
        int seed = Color.parseColor(hex);
        TonalPalette palette = TonalPalette.fromInt(seed);
        StringBuilder text = new StringBuilder();
        for (int tone : TONES) {
            // palette.tone returns ARGB with full alpha; masking with 0xFFFFFF drops the alpha so
            // %06X prints exactly six digits, e.g. 0xFFFFFFFF becomes "#FFFFFF".
            text.append(tone).append("  ").append(String.format("#%06X", palette.tone(tone) & 0xFFFFFF)).append('\n');
        }
        activity.binding.card.setCardBackgroundColor(seed);
        // trim removes the newline the loop leaves after the last tone.
        activity.binding.textview.setText(text.toString().trim());
    }
}
