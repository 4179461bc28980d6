/*
 * Lets the user pick a file, uploads it as a multipart request, and shows the text the server
 * returns after cleaning it. The chosen file's path is kept only in the path text view:
 * onUriPicked writes it there, and onFetchClick reads it back to build the upload. The success
 * callback removes a one-character marker from the response, URL-decodes the rest, and animates it
 * into textview. The copy button then puts whatever textview holds onto the clipboard.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureUrlBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.UrlUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;


@Inverse("")
public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding>{

    /**
     * Uses the same nibble-pair decoding and chained XOR as in PictureSketchActivity, but with
     * different constants. An input of length n yields n/2 bytes, and any exception gives back an
     * empty string.
     */
    public static String stringDecrypt(String string, int key) {
        try {
            byte[] result = new byte[string.length() / 2];

            //通过截取字符串来将加密字符串转换成数值存进字节类型的数组里
            char[] enBytes = string.toCharArray();
            for (int i = 0, len = result.length; i < len; i++) {
                int iTmp = "".indexOf(enBytes[i * 2]);
                iTmp = iTmp << 4;
                iTmp |= "".indexOf(enBytes[i * 2 + 1]);
                result[i] = (byte) iTmp;
            }

            // With key 23 this gives 0x3a ^ 0x17 = 0x2d.
            byte keyB = (byte) (0x3a ^ key);
            result[0] ^= 0x53;
            for (int i = 1, len = result.length; i < len; i++) {
                result[i] ^= result[i - 1] ^ keyB;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 23);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 23));
        binding.ctl.setSubtitle(stringDecrypt("", 23));
        binding.toolbar.setNavigationOnClickListener(v -> {onBackClick(v);});
        DialogUtils.applyInsetPadding(binding.linear,10);
        // Registered during initActivity so that the launcher exists before button1 can fire it.
        ActivityResultLauncher<String> pick = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {onUriPicked(uri);});
        binding.button1.setOnClickListener(v -> {onPickClick(pick,v);});
        binding.button2.setOnClickListener(v -> {onFetchClick(v);});
        binding.copy.setOnClickListener(v -> {onCopyClick(v);});
    }

    void onBackClick(View v) {
        onBackPressed();
    }
    void onUriPicked(Uri result){
        if (result != null) {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // This text is the only link between picking and uploading; onFetchClick reads it back
            // as a file path.
            binding.path.setText(StorageUtils.getFilePath(context, result));
        }
    }
    static void onPickClick(ActivityResultLauncher<String> pick , View v) {
        pick.launch(stringDecrypt("", 23));
    }
    void onFetchClick(View v) {
        // An empty path shows a toast and sends nothing.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(context, stringDecrypt("", 23), Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showProgressDialog(context);
            ApiRequest mHttpRequest = new ApiRequest();
            mHttpRequest.url = stringDecrypt("", 23);
            // The file part's name and file both come from the same path text, so the uploaded
            // name is always the last part of that path.
            ApiRequest.FilePart item = new ApiRequest.FilePart();
            item.key = stringDecrypt("", 23);
            item.fileName = new File(String.valueOf(binding.path.getText())).getName();
            item.file = new File(String.valueOf(binding.path.getText()));
            mHttpRequest.fileParts.add(item);
            mHttpRequest.build().enqueue(new StringResponseConverter(){
                // Decodes exactly one byte from the first two characters, XORed with 0x64, and
                // returns it as the marker string that onSuccess strips from the response.
                public static String decryptTarget() {
                    try {
                        char[] enBytes = "".toCharArray();
                        byte[] result = new byte[1];
                        for (int i = 0; i < 1; i++) {
                            int iTmp = "".indexOf(enBytes[i * 2]) << 4;
                            result[i] = (byte) ("".indexOf(enBytes[i * 2 + 1]) | iTmp);
                        }
                        result[0] ^= 0x64;
                        return new String(result, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    // The callback's result is cast straight to String. The dialog is dismissed
                    // before the text is processed, so it closes even if processing throws.
                    String result = (String) o;
                    DialogUtils.dismissDialog();
                    try {
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // Every occurrence of the marker is removed before URL-decoding, and the
                        // delayed transition animates the layout change the new text causes.
                        binding.textview.setText(UrlUtils.decodeUrl(result.replace(decryptTarget(), "")));
                    }
                    catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Exception e) {
                    // Shows the exception text in an alert and then closes the progress dialog.
                    DialogUtils.showAlertDialog(context, "", e.toString());
                    DialogUtils.dismissDialog();
                }
            });
        }
    }
    void onCopyClick(View v) {
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 23))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 23), String.valueOf(binding.textview.getText())));
        Toast.makeText(context, stringDecrypt("", 23), Toast.LENGTH_SHORT).show();
    }
}
