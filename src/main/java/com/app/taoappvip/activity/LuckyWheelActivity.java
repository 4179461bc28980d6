/*
 * Shows a spinning prize wheel whose sector labels come from a separator-split list of names kept
 * in private shared preferences. initActivity restores the saved names into the wheel and wires up
 * the toolbar, the floating button and the go button. The floating button opens an edit dialog,
 * whose confirm handler validates, splits, redraws and saves the names. Tapping go animates the
 * wheel from its current start angle to a random angle snapped to a sector boundary.
 */
package com.app.taoappvip.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityLuckyWheelBinding;
import com.app.taoappvip.databinding.DialogEditBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.widget.LuckPanLayout;
import com.app.taoappvip.widget.PanEndListener;
import com.app.taoappvip.widget.PanUpdateListener;
import com.app.taoappvip.widget.RotatePan;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

@Inverse({"", ""})
public class LuckyWheelActivity extends BaseActivity<ActivityLuckyWheelBinding> {

    // Current wheel labels. Each load and each confirm replaces the list with a new one instead of
    // editing it, and the new list is then passed to rotatePan.setNames.
    private ArrayList<String> list = new ArrayList<>();

    void onBackClicked(View view) {
        finish();
    }

    // Places the floating button 20dp from each edge and adds the system bar's bottom inset to the
    // bottom margin, so the button stays above the navigation bar. The insets are returned
    // unconsumed, so other views still receive them.
    WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams())
                .setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), windowInsetsCompat.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return windowInsetsCompat;
    }

    // Runs once the dialog is showing, because AlertDialog buttons exist only after show.
    // Replacing their click listeners here stops the default auto-dismiss, so confirmNames can
    // keep the dialog open on empty input.
    void onDialogShown(AlertDialog alertDialog, DialogEditBinding dialogEditBinding, DialogInterface dialogInterface) {
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(view -> confirmNames(dialogEditBinding, alertDialog, view));
        negativeButton.setOnClickListener(view -> dismissDialog(alertDialog, view));
    }

    // Empty text sets an error on the input layout and leaves the dialog up. Otherwise the dialog
    // closes and the raw text is split on the separator into a new list that the wheel shows. The
    // unsplit text is then saved, and initActivity and showEditDialog read that preference back
    // later.
    void confirmNames(DialogEditBinding dialogEditBinding, AlertDialog alertDialog, View view) {
        if (TextUtils.isEmpty(dialogEditBinding.textInputEditText.getText())) {
            dialogEditBinding.textInputLayout.setError(stringDecrypt("", 8));
            dialogEditBinding.textInputLayout.setErrorEnabled(true);
        } else {
            alertDialog.dismiss();
            list = new ArrayList<>(Arrays.asList(String.valueOf(dialogEditBinding.textInputEditText.getText()).split(stringDecrypt("", 8))));
            binding.rotatePan.setNames(list);
            getSharedPreferences(stringDecrypt("", 8), MODE_PRIVATE)
                    .edit().putString(stringDecrypt("", 8),
                            String.valueOf(dialogEditBinding.textInputEditText.getText())).apply();
        }
    }

    static void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    // Builds the names dialog with null button listeners, since onDialogShown supplies them later.
    // The field is prefilled from the saved preference, falling back to a default when nothing is
    // stored, and is limited to plain text.
    void showEditDialog(View view) {
        DialogEditBinding dialogEditBinding = DialogEditBinding.inflate(LayoutInflater.from(context));
        final AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 8), null)
                .setNegativeButton(stringDecrypt("", 8), null).create();
        alertDialog.setTitle(stringDecrypt("", 8));
        alertDialog.setMessage(stringDecrypt("", 8));
        alertDialog.setView(dialogEditBinding.getRoot());
        dialogEditBinding.textInputLayout.setHint(stringDecrypt("", 8));
        dialogEditBinding.textInputEditText.setText(getSharedPreferences(stringDecrypt("", 8), MODE_PRIVATE)
                        .getString(stringDecrypt("", 8), stringDecrypt("", 8)));
        dialogEditBinding.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        dialogEditBinding.textInputEditText.addTextChangedListener(new LuckyWheelInputWatcher(dialogEditBinding));
        alertDialog.setOnShowListener(dialogInterface -> onDialogShown(alertDialog, dialogEditBinding, dialogInterface));
        alertDialog.show();
    }

    private void spin(View view) {
        final LuckPanLayout luckPanLayout = binding.luckPanLayout;
        RotatePan rotatePan = luckPanLayout.rotatePan;
        // rounds is 4 to 15 full turns and extraAngle is 0 to 359 degrees. Because extraAngle /
        // 360 is 0 in integer division, duration is rounds * 500 ms; for example, 6 rounds gives
        // 3000 ms.
        int rounds = (int) (Math.random() * 12.0) + 4;
        int extraAngle = (int) (Math.random() * 360.0);
        long duration = (extraAngle / 360 + rounds) * 500L;
        int startAngle = rotatePan.startAngle;
        int targetAngle = rounds * 360 + extraAngle + startAngle;
        // Snap the target angle onto a sector boundary plus the pan's offset
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startAngle, targetAngle - targetAngle % 360 % rotatePan.sectorAngle + rotatePan.offsetAngle);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new PanUpdateListener(rotatePan));
        valueAnimator.addListener(new PanEndListener(rotatePan));
        valueAnimator.start();
        luckPanLayout.setDelayTime(100);
        luckPanLayout.setStartBtnEnable(false);
    }

    // Nothing happens when the wheel stops.
    private static void onAnimationEnd(int position) {
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 8);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    public void initActivity(Bundle savedInstanceState) {
        // Status and navigation icons are dark unless the whole uiMode value equals 33, so any
        // other flag combination gets dark icons.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont((getResources().getConfiguration().uiMode != 33))
                .navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33))
                .init();
        binding.toolbar.setTitle(stringDecrypt("", 8));
        binding.toolbar.setSubtitle(stringDecrypt("", 8));
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if setSupportActionBar did not install an action bar, before
        // the up button is enabled.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyFabInsets);
        binding.luckPanLayout.setAnimationEndListener(position -> onAnimationEnd(position));
        binding.fab.setOnClickListener(view -> showEditDialog(view));
        // Restores the saved names, using the default string when nothing is stored yet. They are
        // split the same way confirmNames splits them, so the wheel matches the last confirmed
        // entry.
        list = new ArrayList<>(Arrays.asList(getSharedPreferences(stringDecrypt("", 8), MODE_PRIVATE)
                .getString(stringDecrypt("", 8), stringDecrypt("", 8)).split(stringDecrypt("", 8))));
        binding.rotatePan.setNames(list);
        binding.go.setOnClickListener(view -> spin(view));
    }

    /**
     * Decodes a hex string and undoes the chained XOR applied to its bytes.
     *
     * @param hexString Hex encoded string.
     * @param dataLen   Value mixed into the XOR key.
     * @return Decoded text, or an empty string on failure.
     */
    public static String stringDecrypt(String hexString, int dataLen) {
        try {
            // Each pair of characters becomes one byte. The first character's index in the lookup
            // alphabet is the high nibble and the second's is the low nibble. An odd trailing
            // character is dropped by the halving.
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                b[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            // With dataLen 8, rKey is 8 ^ 0x62 = 0x6A. Byte 0 uses the fixed 0x72 instead. Each
            // later byte is XORed with rKey and with the previous byte after that byte has been
            // decoded, so the loop must run left to right.
            byte rKey = (byte) (dataLen ^ 0x62);
            b[0] ^= (byte) 0x72;
            for (int i = 1; i < len; i++) {
                b[i] ^= b[i - 1] ^ rKey;
            }

            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
