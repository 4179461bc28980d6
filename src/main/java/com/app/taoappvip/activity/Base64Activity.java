/*
 * A small Base64 tool screen: the user types text into one field and taps a button to encode or
 * decode it, the result appears in a text view, and a copy button puts that result on the
 * clipboard. initActivity wires the toolbar, the insets and the three buttons. The click handlers
 * reject empty input, hide the keyboard and call the private base64Encode or base64Decode helpers
 * with a charset name. Every visible text and the charset name come from the static stringDecrypt,
 * which turns pairs of characters into bytes and unchains them with XOR.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityBase64Binding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;

@Inverse("")
public class Base64Activity extends BaseActivity<ActivityBase64Binding> {
    @Override
    public String getPageName(){
        return com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Bar icons are dark unless the configuration's uiMode is exactly 33; any other
        // combination of mode bits gives dark status and navigation icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/));
        binding.ctl.setSubtitle(com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/));
        binding.toolbar.setNavigationOnClickListener(
                view -> onBackClick(view));
        // The root linear layout is padded for system insets, with 10 passed as the extra amount.
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.button1.setOnClickListener(
                view -> onDecodeClick(view));
        binding.button2.setOnClickListener(
                view -> onEncodeClick(view));
        binding.copy.setOnClickListener(
                view -> onCopyClick(view));
    }

    void onBackClick(View _view) {
        onBackPressed();
    }

    void onDecodeClick(View _view) {
        // TextUtils.isEmpty treats a null or zero-length Editable as empty, so nothing is
        // converted and only a toast is shown.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/), Toast.LENGTH_SHORT).show();
        } else {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            try {
                // Base64.decode throws IllegalArgumentException on malformed input; that exception
                // reaches this catch, so the text view shows a fixed message instead of partial
                // output.
                binding.textview.setText(base64Decode(binding.textInputEditText.getText().toString(),
                        com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/));
            }
        }
    }

    void onEncodeClick(View _view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/), Toast.LENGTH_SHORT).show();
        } else {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            try {
                // Encoding failures other than an unsupported charset also land in the catch below
                // and replace the result with a fixed message.
                binding.textview.setText(base64Encode(binding.textInputEditText.getText().toString(),
                        com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/));
            }
        }
    }

    void onCopyClick(View _view) {
        // The clipboard service is looked up on each tap rather than cached.
        ClipboardManager _clipboard = (ClipboardManager) context.getSystemService(
                com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/));
        ClipData _clip = ClipData.newPlainText(com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/),
                binding.textview.getText().toString());
        // Whatever the text view currently shows is copied, including the error message or an
        // empty text if no conversion has run yet.
        _clipboard.setPrimaryClip(_clip);
        Toast.makeText(context, com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/), Toast.LENGTH_SHORT).show();
    }

    /**
     * Converts the string to bytes in the given charset, falling back to a default name when none
     * is passed. Base64.DEFAULT pads and wraps lines, so the two bytes 0x68 0x69 become "aGk="
     * followed by a newline.
     */
    private String base64Encode(String _str, String _charset) {
        if (TextUtils.isEmpty(_charset)) {
            _charset = com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/);
        }
        // Returned only when the charset name is not supported.
        String _result = "";
        try {
            return Base64.encodeToString(_str.getBytes(_charset), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return _result;
        }
    }

    /**
     * Base64.decode runs outside the try, so bad Base64 propagates to onDecodeClick, while only an
     * unsupported charset is handled here.
     */
    private String base64Decode(String _str, String _charset) {
        if (TextUtils.isEmpty(_charset)) {
            _charset = com.app.taoappvip.activity.Base64Activity.stringDecrypt("", 64 /*0x40*/);
        }
        String _result = "";
        byte[] _decode = Base64.decode(_str, Base64.DEFAULT);
        try {
            return new String(_decode, _charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return _result;
        }
    }

    /**
     * Reads two input characters per byte, taking each character's position in a lookup table as
     * one nibble. It then undoes a chain: the first byte is XORed with 45, and every later byte is
     * XORed with the previous output byte and with a key derived from xor2.
     */
    public static String stringDecrypt(String in, int xor2) {
        try {
            // With xor2 = 64 the key is 60 ^ 64 = 124.
            byte xor1 = (byte) (60 ^ xor2);  // Combine seed and xor2
            // A trailing odd character is ignored, since integer division drops it.
            int l = in.length() / 2;
            char[] c = in.toCharArray();
            byte[] b = new byte[l];

            for (int i = 0; i < l; i++) {
                int byteValue = ("").indexOf(c[i * 2]) << 4;
                byteValue |= ("").indexOf(c[i * 2 + 1]);
                b[i] = (byte) byteValue;
            }

            // With fewer than two input characters the array is empty, so this index throws and
            // the catch returns an empty string. Because each output byte feeds the next step, one
            // wrong input byte corrupts every byte after it.
            byte k = b[0] = (byte) (b[0] ^ 45);

            for (int i = 1; i < l; i++) {
                k = b[i] = (byte) (k ^ b[i] ^ xor1);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
