/*
 * Formats JSON text typed by the user into an indented layout and shows it so it can be copied.
 * The format button handler copies the input and shows a progress dialog. It then walks the
 * characters on a worker thread, tracking whether it is inside a quoted string and the current
 * indent depth. The built string returns to the UI thread through runOnUiThread into displayText,
 * which closes the dialog and fills the result view. stringDecrypt supplies the page name, titles,
 * messages and format pieces.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityJsonFormatBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Scanner;

@Inverse("")
public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 71);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The whole uiMode word is compared to 0x21, the normal UI type combined with the
        // night-mode flag, so dark bar icons are used in every other mode.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 0x00000021)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x00000021)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 71));
        binding.ctl.setSubtitle(stringDecrypt("", 71));
        binding.toolbar.setNavigationOnClickListener(this::backPressed);
        DialogUtils.applyInsetPadding(binding.linear , 10);
        binding.button1.setOnClickListener(this::clearInput);
        binding.button2.setOnClickListener(this::startFormat);
        binding.copy.setOnClickListener(this::copyResult);
    }

    private void backPressed(View view){
        onBackPressed();
    }

    /**
     * Hides the keyboard first, then empties both the input and the formatted result.
     */
    private void clearInput(View view){
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }
    /**
     * Copies whatever the result view currently shows, including an empty result. The system
     * service is looked up by a decoded name and cast to ClipboardManager.
     */
    void copyResult(View view){
        ClipboardManager
                clipboard =
                (ClipboardManager)
                        context.getSystemService(stringDecrypt("", 71));
        ClipData clip =
                ClipData.newPlainText(
                        stringDecrypt("", 71), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
    }
    /**
     * Receives the worker's one-element holder. The dialog is dismissed before scanning, so it
     * closes even when the scan throws.
     */
    void displayText(String[] jons) {
        DialogUtils.dismissDialog();
        StringBuilder result = new StringBuilder();
        try {
            // Scanner splits on the decoded delimiter pattern, and appending the tokens back to
            // back removes every delimiter match from the text.
            Scanner scanner = new Scanner(jons[0]).useDelimiter(stringDecrypt("", 71));
            while (scanner.hasNext()) result.append(scanner.next());
            // Animates the result view's change of content.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.textview.setText(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    void startFormat(View view){
        // Empty input stops here with a message, before any dialog or thread is started.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 71), Toast.LENGTH_SHORT).show();
            return;
        }
        try{
            // The characters are read on the UI thread, so the worker never touches the views.
            char[] charArray = binding.textInputEditText.getText().toString().toCharArray();
            String line = System.lineSeparator();
            // The lambda can only capture effectively final locals, so mutable state lives in
            // one-element arrays whose contents change.
            boolean[] inQuotes = {false};
            String[] json = {""};
            DialogUtils.showProgressDialog(context);
            new Thread(()->{
                Looper.prepare();
                // Grows by 4 for each opening bracket and shrinks by 4 for each closing one.
                int indentLevel = 0;
                for (int i = 0; i < charArray.length; i++) {
                    char currentChar = charArray[i];
                    // Checked before inQuotes, so both the opening and the closing quote are
                    // copied and flip the state.
                    if (currentChar == '"') {
                        json[0] = json[0] + currentChar;
                        inQuotes[0] = !inQuotes[0];
                    } else if (inQuotes[0]) {
                        json[0] = json[0] + currentChar;
                        // A backslash inside a string also copies the next character and skips it.
                        // An escaped quote therefore never ends the string: in "a\"b" the inner
                        // quote stays text.
                        if (currentChar == '\\' && i + 1 < charArray.length) json[0] = json[0] + charArray[++i];
                    } else {
                        switch (currentChar) {
                            case '{':
                            case '[':
                                // The level is raised before it is used, so a first { pads with
                                // level 4 and a nested [ inside it pads with level 8.
                                json[0] = json[0] + currentChar + line + String.format(stringDecrypt("", 71) + (indentLevel += 4) + stringDecrypt("", 71) , "");
                                break;
                            case ',':
                                // After a comma the new line is padded at the current level. At
                                // level 0 nothing follows the line break.
                                json[0] = json[0] + currentChar + line + (indentLevel > 0 ? String.format((stringDecrypt("", 71) + indentLevel + stringDecrypt("", 71)), "") : "");
                                break;
                            case ':':
                                json[0] = json[0] + currentChar + stringDecrypt("", 71);
                                break;
                            case '}':
                            case ']':
                                // The level is lowered before use, so a closing bracket lines up
                                // with the line its opener started on. Closing a depth-one object
                                // goes 4 to 0 and adds no padding, as does any level at or below
                                // 0.
                                json[0] = json[0] + line + (((indentLevel -= 4) > 0 ? String.format((stringDecrypt("", 71) + indentLevel + stringDecrypt("", 71)), "") : "")) + currentChar;
                                break;
                            default:
                                // Whitespace outside strings is dropped, so the input's own
                                // spacing never mixes with the generated layout.
                                if (!Character.isWhitespace(currentChar)) {
                                    json[0] = json[0] + currentChar;
                                    if (currentChar == '\\' && i + 1 < charArray.length) json[0] = json[0] + charArray[++i];
                                }
                        }
                    }
                }
                // Hands the finished text to the UI thread, where the view and dialog can be
                // changed.
                runOnUiThread(()->displayText(json));
            }).start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Decodes a hex string, then undoes the chained XOR applied to its bytes.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            // Each pair of characters makes one byte, so a trailing odd character is ignored.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first character's position in the lookup string gives the high four bits and
                // the second gives the low four.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 71 the mask is 0x47 ^ 0x02 = 0x45. The first byte is only XORed with 0x54.
            byte mask = (byte) (key ^ 2);
            byte value = (byte) (bytes[0] ^ 0x54);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                // Each output byte is the previous output XOR the current input XOR the mask, so
                // every byte depends on all earlier ones. For example, out1 = out0 ^ in1 ^ 0x45.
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
