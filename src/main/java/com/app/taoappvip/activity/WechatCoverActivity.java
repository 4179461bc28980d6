/*
 * Lets the user enter a link, request that page through ApiRequest, and save the image shown in
 * binding.img to storage. initActivity wires the toolbar and both buttons to listener objects
 * built with this activity. The public static forwarders let those outside classes reach the
 * private handlers. loadCover checks the field and enqueues the request with
 * WechatArticleCallback. startTask shows a progress dialog and runs RunnableAction on a new
 * thread, and saveCover dismisses that dialog on both of its branches.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityWechatCoverBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import network.ApiRequest;

@Inverse("微信文章封面获取")
public class WechatCoverActivity extends BaseActivity<ActivityWechatCoverBinding> {

    // Decodes a hex string whose bytes are chained with XOR.
    public static String stringDecrypt(String str, int key) {
        // Each pair of characters becomes one byte through two table lookups, high half shifted
        // left by four. An odd final character is dropped by the integer division.
        try {
            int inputLength = str.length();
            byte[] resultBytes = new byte[inputLength / 2];
            char[] charArray = str.toCharArray();

            for (int i = 0; i < inputLength / 2; i++) {
                int firstChar = "".indexOf(charArray[i * 2]) << 4;
                resultBytes[i] = (byte) ("".indexOf(charArray[i * 2 + 1]) | firstChar);
            }

            // The first byte is masked with a fixed constant, and every later byte is XORed with
            // the previous decoded byte and the key byte. For key 116, the key byte is 116 ^ 56 =
            // 76, so parsed bytes [0x28, 0x05] decode to [0, 0 ^ 5 ^ 76 = 73].
            byte keyByte = (byte) (key ^ 0x38);
            byte currentByte = (byte) (resultBytes[0] ^ 0x28);
            resultBytes[0] = currentByte;

            for (int i = 1; i < inputLength / 2; i++) {
                currentByte = (byte) (currentByte ^ resultBytes[i] ^ keyByte);
                resultBytes[i] = currentByte;
            }

            return new String(resultBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used whenever uiMode differs from 33.
        ImmersionBar.with(this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 116));
        binding.ctl.setSubtitle(stringDecrypt("", 116));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener6(this, 11));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new ActivityClickRouter(this, 6));
        binding.button2.setOnClickListener(new ActivityClickListener3(this, 6));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Editing the field clears any error set by loadCover, so the message disappears
                // once the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
            }
        });
    }

    private void loadCover(View view) {
        // An empty field shows an inline error and sends no request.
        if (TextUtils.isEmpty(this.binding.textInputEditText.getText())) {
            this.binding.textInputLayout.setError(stringDecrypt("", 116));
            this.binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        ApiRequest httpUtils = ApiRequest.withUserAgent(this.context);
        // The raw field text is used as the URL without checks, and a header carries the WebView
        // default user agent.
        httpUtils.url = String.valueOf(this.binding.textInputEditText.getText());
        httpUtils.addHeader(stringDecrypt("", 116), WebSettings.getDefaultUserAgent(this.context));

        httpUtils.build().enqueue(new WechatArticleCallback(this));
    }

    private void showMessage(String message) {
        Context src = context;
        // The toast text is a fixed prefix plus what DialogUtils.substringBetween cuts from the
        // message around the storage root path.
        String src_app = DialogUtils.substringBetween(message,
                StorageUtils.getRootPath(), "") ;
        Toast.makeText(src, stringDecrypt("", 116) + src_app, Toast.LENGTH_SHORT).show();
    }

    private void saveCover() {

        // binding.img must hold a BitmapDrawable or the cast throws. The file name embeds the
        // current time formatted by SimpleDateFormat, and the directory includes
        // StorageUtils.PathConstants.IMAGE_DIR.
        String shareBitmap = DialogUtils.shareBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 116) + StorageUtils.PathConstants.IMAGE_DIR + stringDecrypt("", 116), stringDecrypt("", 116) + new SimpleDateFormat(stringDecrypt("", 116)).format(new Date()) + stringDecrypt("", 116));
        if (shareBitmap != null) {
            // After the scan, an intent carrying the file's URI is broadcast. The scan callback
            // may run off the main thread, so the follow-up CoverRunnable is posted with
            // runOnUiThread.
            MediaScannerConnection.scanFile(context, new String[]{shareBitmap}, null, (str, uri) -> {
                Intent src = new Intent(stringDecrypt("", 116));
                src.setData(uri);
                context.sendBroadcast(src);
                DialogUtils.dismissDialog();
                runOnUiThread(new com.app.taoappvip.CoverRunnable(this, 1, shareBitmap));
            });
        } else {
            DialogUtils.dismissDialog();
        }
    }



    private void goBack(View view) {
        onBackPressed();
    }

    private void startTask(View view) {
        DialogUtils.showProgressDialog(this.context);
        new Thread(new RunnableAction(this, 0)).start();
    }

    public static void fetchCover(WechatCoverActivity activity, View view) {
        activity.loadCover(view);
    }

    public static void saveImage(WechatCoverActivity activity)
    {
        activity.saveCover();
    }

    public static void showToast(WechatCoverActivity activity, String str) {
        activity.showMessage(str);
    }

    public static void navigateBack(WechatCoverActivity activity, View view) {
        activity.goBack(view);
    }

    public static void startBackgroundTask(WechatCoverActivity activity, View view) {
        activity.startTask(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 116);
    }
}
