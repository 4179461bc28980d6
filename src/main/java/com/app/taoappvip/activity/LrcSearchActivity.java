/*
 * Screen that sends the typed query as part of a request URL and shows the returned text, with
 * controls to clear the fields, copy the shown text to the clipboard and go back. The toast
 * messages, the titles, the URL prefix, the clipboard service name and the clip label all come
 * from stringDecrypt called with key 87. The request runs asynchronously, and its callback writes
 * into the same text view that the copy and clear handlers read and reset.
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

import com.app.taoappvip.ActivityClickListener2;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityLrcSearchBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

@Inverse("")
public class LrcSearchActivity extends BaseActivity<ActivityLrcSearchBinding> {
        
                @Override
public String getPageName() { return stringDecrypt("", 87); }
                @Override
public void initActivity(Bundle savedInstanceState) {
    // Dark status and navigation icons are used whenever uiMode differs from 33 exactly, so any
    // other combination of mode bits still gets dark icons.
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
    setSupportActionBar(binding.toolbar);
    binding.ctl .setTitle(stringDecrypt("", 87));
    binding.ctl .setSubtitle(stringDecrypt("", 87));
    // Each listener gets this activity plus an integer; which handler an integer selects is
    // decided inside those listener classes.
    binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this,3));
    DialogUtils.applyInsetPadding(binding.linear, 10);
    binding.button1.setOnClickListener(new ActivityClickListener2(this,4));
    binding.button2.setOnClickListener(new ClickListener(this,4));
	binding.copy.setOnClickListener(new BaseActivityClickListener(this,3));
} 

            // Entry points used by the click listener classes to reach the private handlers
            public static void callClearInputFields(LrcSearchActivity activity, View view) {
        activity.clearInputFields(view);
    }

            public static void callCopyLyricsToClipboard(LrcSearchActivity activity, View view) {
        activity.copyLyricsToClipboard(view);
    }

            public static void callSearchLyrics(LrcSearchActivity activity, View view) {
        activity.searchLyrics(view);
    }

            public static void callNavigateBack(LrcSearchActivity activity, View view) {
        activity.navigateBack(view);
    }

            private void navigateBack(View view) {
        onBackPressed(); 
    }
                
            private void clearInputFields(View view) {
       // Clearing both the query and the previous result after hiding the keyboard leaves nothing
       // for copyLyricsToClipboard to copy except an empty string.
       KeyboardUtils.hideKeyboard(binding.getRoot());
       binding.textInputEditText.setText("");
       binding.textview.setText("");
    }
            
            private void searchLyrics(View v) {
   // Null or empty input stops here with a toast before any request is built; text made only of
   // spaces is not empty and is still sent.
   if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
        Toast.makeText(context, stringDecrypt("", 87), Toast.LENGTH_SHORT).show();
        return;
   }
   ApiRequest request = ApiRequest.withUserAgent(context);
   // The URL is exactly the prefix string followed by the query text as typed.
   request.url = stringDecrypt("", 87) + binding.textInputEditText.getText();
   request.build().enqueue(new StringResponseConverter() {
        @Override
        public void onSuccess(Object result) {
            String response = (String) result;
            // Both callbacks dismiss the shared dialog before touching the UI, whichever way the
            // request ends.
            DialogUtils.dismissDialog();
            // The transition has to begin before setText, so that the text view's change in size
            // is animated.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.textview.setText(response);
                        
        }

        @Override
        public void onFailure(Exception e) {
            DialogUtils.dismissDialog(); 
            // The alert has an empty title and shows the exception's toString, which is its class
            // name plus its message.
            DialogUtils.showAlertDialog(context, "", e.toString());
        }});
}
    
            private void copyLyricsToClipboard(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 87));
                    // Copies whatever the result view holds at the moment, which may be empty text
                    // after a clear.
                    ClipData clip = ClipData.newPlainText(stringDecrypt("", 87), binding.textview.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, stringDecrypt("", 87), Toast.LENGTH_SHORT).show();
             }
                        /**
                         * Each pair of input characters becomes one byte: the first character's
                         * index in the alphabet string is the high nibble and the second's is the
                         * low nibble. Because the length is halved, an odd trailing character is
                         * ignored.
                         */
                        public static String stringDecrypt(String input,int key) {
            try {
                int   length = input.length() / 2;
                char[] inputChars = input.toCharArray();
                byte[] data = new byte[length];
                for (int i = 0; i < length; i++) {
                    data[i] = (byte) (("".indexOf(inputChars[i * 2]) << 4) | "".indexOf(inputChars[i * 2 + 1]));
                }
                byte keyByte = (byte) (0x56 ^ key);
                // The first byte is XORed with 21, since (53 - 52) | 20 = 21. Each later byte
                // becomes the previous output XOR the current byte XOR (0x56 ^ key), so every
                // output byte depends on all the ones before it.
                byte last = (byte) (data[0] ^ ((53 - 52) | 20));
                data[0] = last;
                for (int i = 1; i < length; i++) {
                    last = (byte) (last ^ data[i] ^ keyByte);
                    data[i] = last;
                }
                // Any exception is printed and turns into an empty result. This includes input
                // shorter than two characters, which leaves data without element 0, and an
                // unsupported charset name.
                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
        }
