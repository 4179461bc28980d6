/*
 * Lets the user replace text. When the floating button is tapped, it takes the first input field,
 * replaces every occurrence of the second field's text with the third field's text, and shows the
 * result in a text view. initActivity sets up the system bars, toolbar, inset handling and click
 * listeners. Every label and message comes from this class's own static stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityTextReplaceBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

@Inverse("")
public class TextReplaceActivity extends BaseActivity<ActivityTextReplaceBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 17);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(final Bundle savedInstanceState) {
        // Dark status-bar font and dark navigation icons are requested whenever the
        // configuration's uiMode is anything other than 33; only that value gets light ones.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 17));
        binding.ctl.setSubtitle(stringDecrypt("", 17));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, (view, insets, initialPadding) -> onInsetsApplied(view, insets, initialPadding));
        binding.fab.setOnClickListener(v -> onReplaceClick(v));
    }

    void onBackClick(final View v) {
        onBackPressed();
    }

    /**
     * Sets the button 20 dp from the left, top and right, and 20 dp plus the bottom system inset
     * from the bottom, so it clears the navigation bar. At density 2 with a 48 px inset, the
     * bottom margin is 40 + 48 = 88 px. The insets are returned unconsumed.
     */
    WindowInsetsCompat onInsetsApplied(final View view, final WindowInsetsCompat insets, final ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }

    void onReplaceClick(final View v) {
        // Hides the keyboard before writing the result so the output is not covered.
        KeyboardUtils.hideKeyboard(binding.getRoot());
        // String.replace matches literally, not as a regex, and replaces every occurrence from
        // left to right: "aXbX" with "X" replaced by "-" gives "a-b-".
        binding.textview.setText(String.valueOf(binding.textInputEditText1.getText()).replace(String.valueOf(binding.textInputEditText2.getText()), String.valueOf(binding.textInputEditText3.getText())));
        Toast.makeText(context, stringDecrypt("", 17), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String encrypted, int key) {
        // Any exception is printed, and the method then returns an empty string.
        try {
            // Two characters make one byte, so len is half the length and an odd final character
            // is ignored.
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // k mixes the key with a fixed constant: with key 17, 17 ^ 0x66 = 0x77.
            byte k = (byte) (key ^ 0x66);
            bytes[0] ^= 0x75;
            for (int i = 1; i < len; ++i) {
                // Each byte is XORed with its already-decoded predecessor and k, so the loop must
                // run forward. For example, raw bytes 0x10 and 0x20 become 0x10 ^ 0x75 = 0x65,
                // then 0x20 ^ 0x65 ^ 0x77 = 0x32.
                bytes[i] ^= bytes[i - 1] ^ k;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
