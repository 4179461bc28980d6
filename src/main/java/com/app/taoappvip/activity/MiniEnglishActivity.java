/*
 * Turns typed text into a stylized form: it upper-cases the text, runs it through a fixed chain of
 * literal string replacements and shows the result for copying to the clipboard. initActivity
 * wires the toolbar and three buttons. Convert writes into the text view and copy reads back from
 * that view, so copying before any conversion takes whatever the view already shows. All display
 * text, replacement pairs and the service name come from stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMiniEnglishBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

@Inverse({"", "迷你英文生成"})
public class MiniEnglishActivity extends BaseActivity<ActivityMiniEnglishBinding> {

    void navigateBack(View view) {
        onBackPressed();
    }

    // Clears only the input field; the converted text view keeps its last result.
    void clearInput(View view) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.textInputEditText.setText("");
    }

    // Empty input only shows a toast. Otherwise the text is upper-cased first, so the replacement
    // keys are matched against capital letters. Each replace runs on the output of the one before
    // it, so reordering the chain can change the result.
    void convertToEnglish(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
        } else {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            binding.textview.setText(binding.textInputEditText.getText().toString().toUpperCase().replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)).replace(stringDecrypt("", 91), stringDecrypt("", 91)));
        }
    }

    // Copies the converted text view, not the input field. The name passed to getSystemService
    // must resolve to the clipboard service for the cast and setPrimaryClip to work.
    void copyText(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 91));
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 91), binding.textview.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 91);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont((getResources().getConfiguration().uiMode != 33))
                .navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33))
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 91));
        binding.ctl.setSubtitle(stringDecrypt("", 91));
        // The back arrow goes through onBackPressed rather than finish, so any back handling the
        // activity has still runs.
        binding.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.button1.setOnClickListener(view -> clearInput(view));
        binding.button2.setOnClickListener(view -> convertToEnglish(view));
        binding.copy.setOnClickListener(view -> copyText(view));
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
            // Each pair of characters becomes one byte, taking the high nibble from the first
            // character's index in the lookup alphabet and the low nibble from the second's. An
            // odd trailing character is ignored.
            int len = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                b[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            // With dataLen 91, rKey is 0x5B ^ 0x2F = 0x74. Byte 0 is XORed with 0x5A, and each
            // later byte with rKey and its already-decoded predecessor, so decoding must run left
            // to right.
            byte rKey = (byte) (dataLen ^ 0x2F);
            b[0] ^= (byte) 0x5A;
            for (int i = 1; i < len; i++) {
                b[i] ^= b[i - 1] ^ rKey;
            }

            return new String(b, "");
        } catch (Exception e) {
            // Any exception is printed and an empty string is returned instead of propagating.
            e.printStackTrace();
            return "";
        }
    }
}
