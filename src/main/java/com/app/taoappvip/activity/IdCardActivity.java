/*
 * Screen that takes text from an input field, appends it to a decoded URL prefix and fetches the
 * reply asynchronously, then shows the raw response body in a text view, or an alert with the
 * error. Private handlers hold the back, clear, query and copy actions, and public static methods
 * forward to them with the activity passed as a parameter. initActivity configures the bars and
 * toolbar and attaches listener objects to the toolbar and buttons. Toast texts, titles, the URL
 * prefix and the clipboard service name all pass through stringDecrypt at the point of use.
 */
package com.app.taoappvip.activity;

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
import com.app.taoappvip.databinding.ActivityIdCardBinding;
import com.app.taoappvip.ActivityButtonListener;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;
import com.app.taoappvip.ActivityClickListener2;

@Inverse("身份证归属地")
public class IdCardActivity extends BaseActivity<ActivityIdCardBinding> {

    private void handleBack(final View v) {
        onBackPressed();
    }

    /**
     * Hides the keyboard, then empties both the input and the previous result, so a later copy
     * takes empty text.
     */
    private void handleClear(final View v) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void handleQuery(final View v) {
        // An empty field only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 68), Toast.LENGTH_SHORT).show();
        } else {
            ApiRequest request = ApiRequest.withUserAgent(context);
            // The typed text is appended to the decoded prefix exactly as entered.
            request.url = stringDecrypt("", 68) + binding.textInputEditText.getText();
            request.build().enqueue(new StringResponseConverter() {
                @Override
                public void onSuccess(Object result) {
                    // The result is cast to String, so a value of any other type would throw
                    // ClassCastException here.
                    String responseBody = (String) result;
                    DialogUtils.dismissDialog();
                    // Starting the delayed transition before setText lets AutoTransition animate
                    // the result view's change of size.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.textview.setText(responseBody);
                }

                @Override
                public void onFailure(Exception error) {
                    DialogUtils.dismissDialog();
                    // The alert shows the exception's toString, which holds its class name and
                    // message.
                    DialogUtils.showAlertDialog(context, "", error.toString());
                }
            });
        }
    }

    /**
     * Looks up a system service by a decoded name and casts it to ClipboardManager, then sets a
     * plain-text clip with a decoded label that holds the result view's current text, and a toast
     * confirms.
     */
    private void handleCopy(final View v) {
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 68))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 68), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 68), Toast.LENGTH_SHORT).show();
    }


    /**
     * These static forwarders let code that holds an activity reference reach the private
     * handlers, passing the view through unchanged.
     */
    public static void onBackClicked(IdCardActivity activity, View v) {
        activity.handleBack(v);
    }

    public static void onClearClicked(IdCardActivity activity, View v) {
        activity.handleClear(v);
    }

    public static void onQueryClicked(IdCardActivity activity, View v) {
        activity.handleQuery(v);
    }

    public static void onCopyClicked(IdCardActivity activity, View v) {
        activity.handleCopy(v);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 68);
    }

    @Override
    public void initActivity(final Bundle savedInstanceState) {
        // Uses the toolbar as the title bar with transparent bars, and picks dark status text and
        // navigation icons unless uiMode equals exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 68));
        binding.ctl.setSubtitle(stringDecrypt("", 68));
        binding.toolbar.setNavigationOnClickListener(new MainClickListener(this, 2));
        
        DialogUtils.applyInsetPadding(binding.linear, 10);
        
        binding.button1.setOnClickListener(new ActivityButtonListener(this, 2));
        
        binding.button2.setOnClickListener(new MenuClickListener(this, 2));
        
        binding.copy.setOnClickListener(new com.app.taoappvip.ActivityClickListener2(this, 3));
    }

    // Hex-decodes the input, then undoes a chained XOR seeded by the key.
    public static String stringDecrypt(final String input, final int key) {
        // Each pair of characters becomes one byte: the first character's position in the lookup
        // string gives the high nibble and the second's gives the low nibble. A trailing odd
        // character is ignored. With key 68, bKey is 68 ^ 0x20 = 0x64. Raw bytes 0x10, 0x20 decode
        // to 0x37 ^ 0x10 = 0x27, then 0x20 ^ 0x27 ^ 0x64 = 0x63, because each step XORs with the
        // already decoded previous byte.
        try {
            int length = input.length() / 2;
            char[] inputChars = input.toCharArray();
            byte[] result = new byte[length];
            for (int i = 0; i < length; i++) {
                // A character missing from the lookup string gives -1, and the shift-and-OR then
                // yields a byte whose high nibble is 0xF.
                int highNibble = ("".indexOf(inputChars[i * 2]) << 4);
                int lowNibble = "".indexOf(inputChars[(i * 2) + 1]);
                result[i] = (byte) (highNibble | lowNibble);
            }
            byte bKey = (byte) (key ^ 0x20);
            result[0] = (byte) (0x37 ^ result[0]);
            for (int j = 1; j < length; j++) {
                result[j] = (byte) (result[j] ^ result[j - 1] ^ bKey);
            }
            return new String(result, "");
        } catch (Exception ex) {
            // Input shorter than two characters leaves the array empty, so result[0] throws. That
            // case and any other exception are printed, and the method falls through to return an
            // empty string.
            ex.printStackTrace();
        }
        return "";
    }
}
