/*
 * Sets up a scrolling LED-style text banner. A preview view follows the typed text, two picked
 * colors and two sliders for size and speed, and a button sends the same settings to
 * LedShowActivity for full-screen display. The two color fields seed each color picker, are
 * updated by its callback and are read again when the intent is built. Slider changes reach the
 * preview only when a drag ends, while text changes apply on every edit.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityLedBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

@Inverse({"",""})
public class LedActivity extends BaseActivity<ActivityLedBinding> {
    // The current text and background colors. They start as white on black and are kept in step
    // with the swatches and the preview.
    private int textColor = Color.WHITE, backColor = Color.BLACK;

    @Override
    public String getPageName() {
        return stringDecrypt("", 96);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 0x00000021)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x00000021)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 96));
        binding.ctl.setSubtitle(stringDecrypt("", 96));
        binding.toolbar.setNavigationOnClickListener(this::backPressed);
        DialogUtils.applyInsetPadding(binding.linear , 10);
        binding.mv.setContent(stringDecrypt("", 96));
        binding.mv.setTextColor(textColor);
        // The preview uses half the slider value, so 120 becomes 60 here, while showLed passes the
        // full value on.
        binding.mv.setTextSize((int) binding.seekbar1.getValue() >> 1);
        binding.mv.setTextSpeed(binding.seekbar2.getValue());
        binding.mv.setBackgroundColor(backColor);
        // Mirrors the typed text into the preview after every edit.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.mv.setContent(s.toString());
            }
        });
        binding.selectColor1.setOnClickListener(this::pickTextColor);
        binding.selectColor2.setOnClickListener(this::pickBackColor);
        // Slider labels show whole numbers only.
        binding.seekbar1.setLabelFormatter(LedActivity::formatTextSizeLabel);
        binding.seekbar2.setLabelFormatter(LedActivity::formatTextSpeedLabel);
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Applied when the finger lifts, so the preview does not resize during a drag.
                binding.mv.setTextSize((int) binding.seekbar1.getValue() >> 1);
            }
        });
        binding.seekbar2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                binding.mv.setTextSpeed(binding.seekbar2.getValue());
            }
        });
        // Clears the error set by showLed as soon as the user types again.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.button.setOnClickListener(this::showLed);

    }
    void pickTextColor(View view) {
        // The picker opens at the current text color, without an alpha slider and with presets
        // allowed.
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(0)
                .setShowAlphaSlider(false).setColor(textColor).setAllowPresets(true).create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // Storing the color in the field as well as showing it means showLed later sends
                // the same color the preview shows.
                textColor = color;
                binding.textColor.setBackgroundColor(color);
                binding.mv.setTextColor(textColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 96));
    }
    void pickBackColor(View view) {
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(0)
                .setShowAlphaSlider(false).setColor(backColor).setAllowPresets(true).create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // Same pattern as the text color: the field, the swatch and the preview background
                // change together.
                backColor = color;
                binding.backColor.setBackgroundColor(color);
                binding.mv.setBackgroundColor(backColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 96));

    }
    void showLed(View v) {
        // Empty text shows an inline error instead of opening the full-screen view.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 96));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            Intent intent = new Intent(context, LedShowActivity.class);
            // Each extra's key must equal the key LedShowActivity reads for the same value.
            intent.putExtra(stringDecrypt("", 96), String.valueOf(binding.textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 96), backColor);
            intent.putExtra(stringDecrypt("", 96), textColor);
            // The int casts truncate slider values, so 12.9 is sent as 12.
            intent.putExtra(stringDecrypt("", 96), (int)binding.seekbar2.getValue());
            intent.putExtra(stringDecrypt("", 96), (int)binding.seekbar1.getValue());
            startActivity(intent);
        }

    }
   void backPressed(View view){
        onBackPressed();
   }
    // Truncates toward zero, so a value of 12.7 is labelled 12.
    static String formatTextSizeLabel(float value) {
        return String.valueOf((int) value);
    }

    private static String formatTextSpeedLabel(float value) {
        return String.valueOf((int) value);
    }

    // Decodes a hex string, then undoes the chained XOR applied to its bytes.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 96 the mask is 0x60 ^ 0x01 = 0x61. The first byte is XORed with 0x5a before
            // the chained pass.
            byte mask = (byte) (key ^ 1);
            byte value = (byte) (bytes[0] ^ 0x5a);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
