/*
 * Lets the user type text, loads a generated placard image for it into an ImageView through Glide,
 * and saves the shown bitmap to storage. onMakeClick shows a progress dialog and loads a URL made
 * from a decoded prefix plus the input; the custom target closes the dialog when the image arrives
 * or the load fails. onSaveClick works on a new thread: it writes the ImageView's bitmap through
 * DialogUtils.shareBitmap and has MediaScannerConnection scan the file, and notifySaved then
 * broadcasts the scanned uri and shows a toast. Titles, messages, the URL, paths, the date pattern
 * and the intent action are all obtained from stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPlacardBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse("\u5c0f\u4eba\u4e3e\u724c\u751f\u6210")
public class PlacardActivity extends BaseActivity<ActivityPlacardBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 87);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33, which is
        // UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES in Android's Configuration
        // constants.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 87));
        binding.ctl.setSubtitle(stringDecrypt("", 87));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.button1.setOnClickListener(this::onMakeClick);
        binding.button2.setOnClickListener(this::onSaveClick);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence edit, int count, int start, int s2) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
            }

            @Override
            public void onTextChanged(CharSequence edit, int start, int count, int s2) {
                // Typing clears any error shown on the input layout, so a stale error does not
                // stay visible while the text is edited.
                binding.textInputLayout.setErrorEnabled(false);
            }
        });
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    private void onMakeClick(View view) {
        // With no input, only a toast is shown, and no dialog or request is started.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 87), Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showProgressDialog(context);
            // Fetch the generated placard image for the entered text
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                    .asBitmap()
                    .load(stringDecrypt("", 87) + binding.textInputEditText.getText());
            // setResource is overridden, so the bitmap is set on the view directly and the
            // progress dialog is closed when a non-null image arrives.
            requestBuilder.into(new BitmapImageViewTarget(binding.img) {
                @Override
                public final void setResource(Bitmap bitmap) {
                    if (bitmap != null) {
                        DialogUtils.dismissDialog();
                        binding.img.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // The dialog is also closed on failure, so a failed request does not leave the
                    // progress dialog open.
                    super.onLoadFailed(errorDrawable);
                    DialogUtils.dismissDialog();
                }
            });
        }
    }

    private void onSaveClick(View view) {
        DialogUtils.showProgressDialog(context);
        // Save the shown image off the UI thread, then let the media scanner index it
        new Thread(() -> {
            // Saving needs a BitmapDrawable in the ImageView. With any other drawable, or none,
            // the dialog is closed and nothing is written.
            if (!(binding.img.getDrawable() instanceof BitmapDrawable)) {
                // no placard made yet
                DialogUtils.dismissDialog();
                return;
            }
            // The file name joins a decoded prefix, the current time formatted with a decoded
            // pattern, and a decoded suffix, so the name changes with the time of the save.
            String savedPath = DialogUtils.shareBitmap(this,
                    ((BitmapDrawable) binding.img.getDrawable()).getBitmap(),
                    stringDecrypt("", 87) + StorageUtils.PathConstants.IMAGE_DIR + stringDecrypt("", 87),
                    stringDecrypt("", 87)
                            + new SimpleDateFormat(stringDecrypt("", 87)).format(new Date())
                            + stringDecrypt("", 87));
            if (savedPath != null) {
                MediaScannerConnection.scanFile(context, new String[]{savedPath}, null, (scannedPath, uri) -> notifySaved(savedPath, scannedPath, uri));
            } else {
                // A null path means nothing was saved, so no scan runs and only the dialog is
                // closed.
                DialogUtils.dismissDialog();
            }
        }).start();
    }

    void notifySaved(String savedPath, String scannedPath, Uri uri) {
        // The scanned uri is broadcast with a decoded action before the dialog is closed.
        Intent intent = new Intent(stringDecrypt("", 87));
        intent.setData(uri);
        context.sendBroadcast(intent);
        DialogUtils.dismissDialog();
        // The toast is posted with runOnUiThread because the scan callback is not guaranteed to
        // run on the main thread.
        runOnUiThread(() -> showMessage(savedPath));
    }

    void showMessage(String savedPath) {
        // The message adds the part of the saved path that DialogUtils.substringBetween cuts out
        // relative to StorageUtils.getRootPath().
        Toast.makeText(context,
                stringDecrypt("", 87)
                        + DialogUtils.substringBetween(savedPath, StorageUtils.getRootPath(), ""),
                Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes
    public static String stringDecrypt(String ipt, int ipk) {
        try {
            String tableChars = "";
            int tableWidth = 16;
            int byteLen = ipt.length();
            int tableHeight = byteLen / 2;
            char[] chars = ipt.toCharArray();
            byte[] bytes = new byte[tableHeight];
            int i;
            for (i = 0; i < tableHeight; i++) {
                int x = 2 * i;
                // Each character's index in tableChars is one nibble, so index pair (3, 15) gives
                // 3*16|15 = 63. Because byteLen is halved, an odd final character is ignored.
                int w = tableChars.indexOf(chars[x]) * tableWidth | tableChars.indexOf(chars[x + 1]);
                bytes[i] = (byte) w;
            }
            byte xorKey = (byte) 0x7b;
            byte maxBytesS = (byte) 0x51;
            // The key depends on ipk. For ipk 87 it is 0x7b^0x57 = 0x2c.
            xorKey ^= (byte) ipk;
            i = 0;
            // The output is a running XOR. Byte 0 is 0x51^b0, so 0x10 gives 0x41. Each later byte
            // is the previous output ^ bi ^ key, so 0x41^0x20^0x2c = 0x4d.
            maxBytesS ^= bytes[i];
            bytes[i] = maxBytesS;
            for (i = 1; i < tableHeight; i++) {
                maxBytesS ^= bytes[i];
                maxBytesS ^= xorKey;
                bytes[i] = maxBytesS;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception during decoding is printed, and the method returns the fallback string
            // instead of throwing.
            e.printStackTrace();
            return "";
        }
    }
}
