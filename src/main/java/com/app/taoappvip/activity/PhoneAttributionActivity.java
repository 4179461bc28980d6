/*
 * Looks up the text typed into an input field by appending it to a base URL and sending one
 * request per tap on the query button. The JSON reply's nested data object supplies five values,
 * each placed after a label string, in a result text view. Clear empties the field and the result,
 * copy puts the result on the clipboard, and back closes the page. Listener objects attached in
 * initActivity reach the private handlers through the static dispatch methods. Strings come from
 * stringDecrypt with key 21 or from the inner decryptString.
 */
package com.app.taoappvip.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPhoneAttributionBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;


import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

@Inverse("手机号归属地查询")
public class PhoneAttributionActivity extends BaseActivity<ActivityPhoneAttributionBinding> {

    private void onBackClick(View view) {

	onBackPressed();
    }
    /**
     * Hides the keyboard and empties both the input and the result, so the next query starts
     * blank.
     */
    private void onClearClick(View view) {

	KeyboardUtils.hideKeyboard(binding.getRoot());
	((ActivityPhoneAttributionBinding) binding).textInputEditText.setText("");
	((ActivityPhoneAttributionBinding) binding).textview.setText("");
    }
    private void onQueryClick(View view) {

	// TextUtils.isEmpty covers null and zero length only, so text made only of spaces is still
	// sent; empty text shows a short toast and sends nothing.
	if (TextUtils.isEmpty(((ActivityPhoneAttributionBinding) binding).textInputEditText.getText())) {
	    Toast.makeText(context, (stringDecrypt("", 21)), Toast.LENGTH_SHORT).show();

	} else {
        ApiRequest request = ApiRequest.withUserAgent(context);
        // The field text is appended to the base URL exactly as typed.
        request.url = stringDecrypt("", 21) + ((ActivityPhoneAttributionBinding) binding).textInputEditText.getText();
        request.build().enqueue(new StringResponseConverter() {
            // Uses the same pair decoding as stringDecrypt; byte 0 is XORed with 0x56, and each
            // later byte with the previous decoded byte and 21.
            public static String decryptString(String encodedString) {
                try {
                    String charMap = "";
                    int numBytes = encodedString.length() / 2;
                    byte[] decodedBytes = new byte[numBytes];

                    // Each pair of characters encodes one byte
                    char[] encodedChars = encodedString.toCharArray();
                    for (int i = 0; i < numBytes; i++) {
                        int highNibble = (charMap.indexOf(encodedChars[i * 2])) << 4;
                        int lowNibble = charMap.indexOf(encodedChars[i * 2 + 1]);
                        decodedBytes[i] = (byte) (highNibble | lowNibble);
                    }
                    byte xorKey = (byte) 21;

                    // For example, an encoded first byte of 0x56 decodes to 0x00.
                    byte prevByte = (byte) (decodedBytes[0] ^ ((byte) 0x56));
                    decodedBytes[0] = prevByte;

                    for (int i = 1; i < numBytes; i++) {
                        prevByte = (byte) (prevByte ^ decodedBytes[i] ^ xorKey);
                        decodedBytes[i] = prevByte;
                    }
                    return new String(decodedBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
            @SuppressLint("")
			@Override
			public final void onSuccess(Object result) {
				String _response = (String) result;
				// The dialog closes before parsing, so it is dismissed even when parsing fails.
				DialogUtils.dismissDialog();
				try {
					HashMap<String, Object> mainMap = new Gson().fromJson(_response, new PhoneMapType().getType());
					// The round trip turns the nested entry into a HashMap; a missing key makes
					// dataMap null, and the get calls below then throw.
					HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(mainMap.get((decryptString("")))), new PhoneDataType().getType());
					// Started before setText so that the change in result height is animated.
					TransitionManager.beginDelayedTransition(((ActivityPhoneAttributionBinding) binding).getRoot(), new AutoTransition());
					((ActivityPhoneAttributionBinding) binding).textview.setText(decryptString("") + dataMap.get(decryptString(""))
							+ decryptString("") + dataMap.get(decryptString(""))
							+ decryptString("") + dataMap.get(decryptString(""))
							+ decryptString("") + dataMap.get(decryptString(""))
							+ decryptString("") + dataMap.get(decryptString("")));
				} catch (Exception e) {
					// JSON errors, missing keys and null values all end here as one short toast,
					// leaving the previous result text unchanged.
					Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public final void onFailure(Exception e) {
				// On a network failure the dialog is closed and an alert shows the exception's
				// toString.
				DialogUtils.dismissDialog();
				DialogUtils.showAlertDialog(context, "", e.toString());
			}
        });
        }
    }
    /**
     * The service name and clip label come from stringDecrypt. Whatever the result view holds is
     * copied, even an empty result after clear, and a toast confirms the copy.
     */
    private void onCopyClick(View view) {

	((ClipboardManager) context.getSystemService(stringDecrypt("", 21))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 21), ((ActivityPhoneAttributionBinding) binding).textview.getText().toString()));
	Toast.makeText(context, (stringDecrypt("", 21)), Toast.LENGTH_SHORT).show();
    }

    // Entry points used by the shared click listener classes.
    public static void dispatchQueryClick(PhoneAttributionActivity activity, View view) {
        activity.onQueryClick(view);
    }

    public static void dispatchCopyClick(PhoneAttributionActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void dispatchBackClick(PhoneAttributionActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchClearClick(PhoneAttributionActivity activity, View view) {
        activity.onClearClick(view);
    }

    @Override
	public String getPageName() {
		// The page name comes from stringDecrypt with the class key 21.
		return stringDecrypt("", 21);
	}
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Transparent bars with dark icons unless the whole uiMode value equals 33.
		ImmersionBar.with(this).transparentBar().titleBar(((ActivityPhoneAttributionBinding) binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(((ActivityPhoneAttributionBinding) binding).toolbar);
		((ActivityPhoneAttributionBinding) binding).ctl.setTitle(stringDecrypt("", 21));
		((ActivityPhoneAttributionBinding) binding).ctl.setSubtitle(stringDecrypt("", 21));
		((ActivityPhoneAttributionBinding) binding).toolbar.setNavigationOnClickListener(new ClickListener(this, 5));
		// After the insets, three buttons get listener objects built with this activity and a code
		// number, so none of the handlers can run before initActivity.
		DialogUtils.applyInsetPadding(((ActivityPhoneAttributionBinding) binding).linear, 10);
		((ActivityPhoneAttributionBinding) binding).button1.setOnClickListener(new BaseActivityClickListener(this, 5));
		((ActivityPhoneAttributionBinding) binding).button2.setOnClickListener(new SwitchClickListener2(this, 6));
		((ActivityPhoneAttributionBinding) binding).copy.setOnClickListener(new ToolClickRouter(this, 0));
	}
    /**
     * The chain key is derived from the argument: 21 XOR 14 is 0x15 ^ 0x0E = 0x1B. Byte 0 is XORed
     * with 45, and any failure is printed and yields an empty string.
     */
    public static String stringDecrypt(String encodedString, int secretKey) {
        try {
            String charMap = "";
            int numBytes = encodedString.length() / 2;
            byte[] decodedBytes = new byte[numBytes];

            // Each pair of characters encodes one byte
            char[] encodedChars = encodedString.toCharArray();
            for (int i = 0; i < numBytes; i++) {
                int highNibble = (charMap.indexOf(encodedChars[i * 2])) << 4;
                int lowNibble = charMap.indexOf(encodedChars[i * 2 + 1]);
                decodedBytes[i] = (byte) (highNibble | lowNibble);
            }

            // Generate the decryption mask using the provided secretKey
            byte xorKey = (byte) (secretKey ^ 14);
            byte prevByte = (byte) (decodedBytes[0] ^ 45);
            decodedBytes[0] = prevByte;

            for (int i = 1; i < numBytes; i++) {
                // For example, prevByte 0x41, encoded 0x5A and key 0x1B give 0x41 ^ 0x5A ^ 0x1B =
                // 0x00.
                prevByte = (byte) (prevByte ^ decodedBytes[i] ^ xorKey);
                decodedBytes[i] = prevByte;
            }

            return new String(decodedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
