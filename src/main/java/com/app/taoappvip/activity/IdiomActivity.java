/*
 * Screen that sends the typed text to a remote address, cuts a fragment out of the response
 * between two decoded markers and appends a decoded suffix so it parses as a JSON object, then
 * fills seven text views from that object's fields. An empty input raises an error on the input
 * layout, and the text watcher clears it as soon as the text starts to change. Requests carry the
 * default WebView user agent under a decoded header name, and are sent only when
 * DialogUtils.isVpnActive reports false. Two decoders turn literals into text: stringDecrypt with
 * a caller-supplied key and decodeText with fixed constants.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityIdiomBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

@Inverse("")
public class IdiomActivity extends BaseActivity<ActivityIdiomBinding> {

    private void handleBack(final View v) {
        onBackPressed();
    }

    private void handleSearch(final View v) {
        // Empty input sets and enables the layout's error instead of sending anything.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 72));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            // While a VPN is reported active the tap does nothing at all: no request, no dialog
            // and no message.
            if (!DialogUtils.isVpnActive()) {
                ApiRequest request = ApiRequest.withUserAgent(context);
                request.url = stringDecrypt("", 72) + binding.textInputEditText.getText();
                // The header value comes from WebSettings.getDefaultUserAgent for this context.
                request.addHeader(stringDecrypt("", 72), WebSettings.getDefaultUserAgent(context));
                request.build().enqueue(new StringResponseConverter() {
                    @Override
                    public void onSuccess(Object result) {
                        String responseBody = (String) result;
                        DialogUtils.dismissDialog();
                        try {
                            // The transition starts before the layout turns visible, so the reveal
                            // and the following text changes animate together.
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.layout.setVisibility(View.VISIBLE);
                            
                            // JSON 解析
                            Gson gson = new Gson();
                            Context context1 = context;
                            // The TypeToken keeps the HashMap's generic type for Gson, and under
                            // this type any JSON numbers arrive as Double values.
                            HashMap<String, Object> json_res = gson.fromJson(DialogUtils.substringBetween(responseBody, decodeText(""), decodeText("")).concat(decodeText("")), (new TypeToken<HashMap<String, Object>>() {
                            }).getType());
                            // 设置UI数据
                            binding.textview1.setText(String.valueOf(json_res.get(decodeText(""))).trim());
                            // String.valueOf turns a missing key into the text "null", and trim
                            // keeps it.
                            binding.textview2.setText(String.valueOf(json_res.get(decodeText(""))).trim());
                            binding.textview3.setText(String.valueOf(json_res.get(decodeText(""))).trim());
                            binding.textview4.setText(String.valueOf(json_res.get(decodeText(""))).trim());
                            binding.textview5.setText(String.valueOf(json_res.get(decodeText(""))).trim());
                            binding.textview6.setText(String.valueOf(json_res.get(decodeText(""))).trim());
                            binding.textview7.setText(String.valueOf(json_res.get(decodeText(""))).trim());
                            
                        } catch (JsonSyntaxException e) {
                            // A malformed fragment is only printed, and the layout stays visible
                            // with whatever text its views held before.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        // Failure only dismisses the dialog, and unlike success, nothing is shown
                        // to the user.
                        DialogUtils.dismissDialog();
                    }

                    // Hex-decodes the input, then undoes a chained XOR with a fixed key.
                    public static String decodeText(final String encodedText) {
                        // Same pair-to-byte hex step as stringDecrypt, but with fixed constants.
                        // Raw bytes 0x10, 0x20 decode to 0x10 ^ 0x29 = 0x39, then 0x20 ^ 0x39 ^
                        // 0x34 = 0x2D, with each step chained on the previous decoded byte.
                        try {
                            int length = encodedText.length() / 2;
                            char[] charArray = encodedText.toCharArray();
                            byte[] decodedBytes = new byte[length];
                            for (int i = 0; i < length; i++) {
                                int firstByte = ("".indexOf(charArray[i * 2])) << 4;
                                int secondByte = "".indexOf(charArray[(i * 2) + 1]);
                                decodedBytes[i] = (byte) (firstByte | secondByte);
                            }
                            byte xorKey = (byte) 52;
                            decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x29);
                            for (int i = 1; i < length; i++) {
                                decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ xorKey);
                            }
                            return new String(decodedBytes, "");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Here the return sits inside the catch, and any failure, including
                            // input shorter than two characters, yields an empty string.
                            return "";
                        }
                    }
                });
            }
            
        }
    }


    /**
     * Static forwarders take the activity as a parameter so outside callers can reach its private
     * handlers.
     */
    public static void onBackClicked(IdiomActivity activity, View v) {
        activity.handleBack(v);
    }

    public static void onSearchClicked(IdiomActivity activity, View v) {
        activity.handleSearch(v);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 72);
    }


    @Override
    public void initActivity(final Bundle savedInstanceState) {
        // Same bar setup as the other screens, with dark icons unless uiMode equals exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 72));
        binding.ctl.setSubtitle(stringDecrypt("", 72));
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 3));
        
        DialogUtils.applyInsetPadding(binding.linear, 10);
        
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Clearing the error in beforeTextChanged removes it on the first edit, before the
                // new text is applied, and the other two callbacks do nothing.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.fab.setOnClickListener(new BaseActivityClickListener(this, 2));
    }

    // Hex-decodes the input, then undoes a chained XOR seeded by the key.
    public static String stringDecrypt(final String input, final int key) {
        // The hex step matches the one in IdCardActivity, and only the constants differ. With key
        // 72, bKey is 0x48 ^ 0x6A = 0x22. Raw bytes 0x10, 0x20 decode to 0x3C ^ 0x10 = 0x2C, then
        // 0x20 ^ 0x2C ^ 0x22 = 0x2E.
        try {
            int length = input.length() / 2;
            char[] inputChars = input.toCharArray();
            byte[] result = new byte[length];
            for (int i = 0; i < length; i++) {
                int highNibble = ("".indexOf(inputChars[i * 2]) << 4);
                int lowNibble = "".indexOf(inputChars[(i * 2) + 1]);
                result[i] = (byte) (highNibble | lowNibble);
            }
            byte bKey = (byte) (key ^ 0x6a);
            result[0] = (byte) (0x3c ^ result[0]);
            for (int j = 1; j < length; j++) {
                result[j] = (byte) (result[j] ^ result[j - 1] ^ bKey);
            }
            return new String(result, "");
        } catch (Exception ex) {
            // Any exception, such as input shorter than two characters making result[0] fail, is
            // printed, and the method returns an empty string below.
            ex.printStackTrace();
        }
        return "";
    }
}
