/*
 * Builds a full-screen text display. The user enters text, picks text and background colors with
 * ColorPickerDialog, and sets a size on a slider. The floating button then sends these values to
 * WordBoardShowActivity as intent extras. The chosen colors live in two fields that start as white
 * text on black, are changed only by the picker callbacks through the static setters, and are read
 * when the show page launches. A window-insets callback keeps the button clear of the system bars.
 * The public static forwarders let listener classes built with this activity reach its private
 * handlers.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityWordBoardBinding;
import com.app.taoappvip.ActivityButtonListener;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

@Inverse("")
public class WordBoardActivity extends BaseActivity<ActivityWordBoardBinding> {
    /**
     * Text color sent to the show page, white until a pick replaces it.
     */
    private int textColor = Color.WHITE;
    /**
     * Background color sent to the show page, black until a pick replaces it.
     */
    private int backColor = Color.BLACK;

    /**
     * The cast truncates toward zero, so a slider value of 37.8 is labelled "37".
     */
    private static String toLabel(float f) {
        return String.valueOf((int) f);
    }

    public static String formatSliderValue(float f) {
        return toLabel(f);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 30);
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String stringDecrypt(String str, int key) {
        // Each pair of characters becomes one byte from two table lookups, and a trailing odd
        // character is ignored.
        try {
            int inputLength = str.length();
            byte[] resultBytes = new byte[inputLength / 2];
            char[] charArray = str.toCharArray();

            for (int i = 0; i < inputLength / 2; i++) {
                int firstChar = "".indexOf(charArray[i * 2]) << 4;
                resultBytes[i] = (byte) ("".indexOf(charArray[i * 2 + 1]) | firstChar);
            }

            // Here the key byte is 30 ^ 0x63 = 125. After the first byte is masked with 0x51, each
            // byte is XORed with the previous result and 125. Any exception is printed and yields
            // an empty string.
            byte keyByte = (byte) (key ^ 0x63);
            byte currentByte = (byte) (resultBytes[0] ^ 0x51);
            resultBytes[0] = currentByte;

            for (int i = 1; i < inputLength / 2; i++) {
                currentByte = (byte) (currentByte ^ resultBytes[i] ^ keyByte);
                resultBytes[i] = currentByte;
            }

            return new String(resultBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void initActivity(Bundle bundle) {
        // Bar text and icons are dark unless uiMode equals 33.
        ImmersionBar.with(this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 30));
        binding.ctl.setSubtitle(stringDecrypt("", 30));
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        DialogUtils.applyInsetPadding(binding.linear, 10);
        // The insets callback recomputes the button's margins each time insets are dispatched,
        // through placeFab.
        ViewUtils.doOnApplyWindowInsets(this.binding.fab, new MultiEventListener(this, 3));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Typing clears the empty-text error that launchShowPage may have set.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
            }
        });
        binding.selectColor1.setOnClickListener(new NavClickListener(this, 10));
        binding.selectColor2.setOnClickListener(this::openBackColorPicker);
        binding.seekbar1.setLabelFormatter(WordBoardActivity::formatSliderValue);
        binding.seekbar1.addOnSliderTouchListener(new SliderTouchListener());
        binding.fab.setOnClickListener(new ActivityButtonListener(this, 8));
    }

    private void launchShowPage(View view) {
        // Empty text shows an inline error and does not open the show page.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 30));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        Intent intent = new Intent(context, WordBoardShowActivity.class);
        intent.putExtra(stringDecrypt("", 30), String.valueOf(binding.textInputEditText.getText()));
        intent.putExtra(stringDecrypt("", 30), backColor);
        intent.putExtra(stringDecrypt("", 30), textColor);
        // The slider value is truncated to an int before it is sent as the size, for example 55.9
        // becomes 55.
        intent.putExtra(stringDecrypt("", 30), (int) binding.seekbar1.getValue());
        startActivity(intent);
    }

    /**
     * Every margin is 20dp, and the bottom margin also adds the system-window bottom inset. At
     * density 2 with a 48px inset, that gives 40px on three sides and 88px at the bottom. The
     * insets are returned unchanged so other views still receive them.
     */
    private WindowInsetsCompat placeFab(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        ((CoordinatorLayout.LayoutParams) this.binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(this.context, 20), (int) ViewUtils.dpToPx(this.context, 20), (int) ViewUtils.dpToPx(this.context, 20), windowInsetsCompat.getSystemWindowInsetBottom() + ((int) ViewUtils.dpToPx(this.context, 20)));
        return windowInsetsCompat;
    }

    public static void setTextColor(WordBoardActivity activity, int textColor) {
        activity.textColor = textColor;
    }

    private void openTextColorPicker(View view) {
        // The picker opens on the current text color with the alpha slider hidden and presets
        // allowed.
        ColorPickerDialog build = ColorPickerDialog.newBuilder().setDialogType(0)
                .setShowAlphaSlider(false).setColor(this.textColor).setAllowPresets(true).create();
        build.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public final void onDialogDismissed(int i) {
            }

            @Override
            public final void onColorSelected(int i, int i2) {
                // A selection updates both the stored color and the preview swatch, so the field
                // and the swatch stay in step.
                WordBoardActivity.setTextColor(WordBoardActivity.this, i2);
                binding.textColor.setBackgroundColor(i2);
            }
        });
        build.show(getSupportFragmentManager(), stringDecrypt("", 30));
    }

    public static void setBackColor(WordBoardActivity activity, int backColor) {
        activity.backColor = backColor;
    }

    private void openBackColorPicker(View view) {
        // Same setup as the text picker, but seeded with and writing to the background color.
        ColorPickerDialog build = ColorPickerDialog.newBuilder().setDialogType(0)
                .setShowAlphaSlider(false).setColor(this.backColor).setAllowPresets(true).create();
        build.setColorPickerDialogListener(new ColorPickerDialogListener() {

            @Override
            public final void onDialogDismissed(int i) {
            }

            @Override
            public final void onColorSelected(int i, int i2) {
                WordBoardActivity.setBackColor(WordBoardActivity.this, i2);
                binding.backColor.setBackgroundColor(i2);
            }
        });
        build.show(getSupportFragmentManager(), stringDecrypt("", 30));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void openShowPage(WordBoardActivity activity,View view) {
        activity.launchShowPage(view);
    }

    public static WindowInsetsCompat applyFabInsets(WordBoardActivity activity,View view,WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return activity.placeFab(view,windowInsetsCompat,relativePadding);
    }

    public static void pickTextColor(WordBoardActivity activity,View view) {
        activity.openTextColorPicker(view);
    }

    public static void pickBackColor(WordBoardActivity activity,View view) {
        activity.openBackColorPicker(view);
    }

    public static void navigateBack(WordBoardActivity activity,View view) {
        activity.goBack(view);
    }

}
