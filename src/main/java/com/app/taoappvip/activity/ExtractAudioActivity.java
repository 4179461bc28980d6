/*
 * Lets the user pick a file and copies its audio track into a new timestamped file in a subfolder
 * of the download directory. The GetContent launcher is registered during initActivity and handed
 * to the pick handler. The only record of the chosen file is the resolved path shown in the path
 * view: the extract handler checks it, and the worker thread reads it back. On a background thread
 * the worker remuxes the track, runs the media scanner on the output, and then broadcasts the
 * scanned uri, with every message shown through the UI thread.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityExtractAudioBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.MediaRemuxer;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.app.taoappvip.R;

@Inverse({"", ""})
public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 24);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // 33 is UI_MODE_TYPE_NORMAL (0x01) plus UI_MODE_NIGHT_YES (0x20), so dark bar icons are
        // used unless uiMode is exactly that value; a night mode with any other type bits also
        // gets dark icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 24));
        binding.ctl.setSubtitle(stringDecrypt("", 24));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        // Activity result launchers must be registered before the activity reaches STARTED, so
        // this call cannot move into the click handler; the lambda captures the launcher instead.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onUriPicked(uri));
        binding.button1.setOnClickListener(v -> onPickClick(launcher, v));
        binding.button2.setOnClickListener(v -> onExtractClick(v));
    }

    void onUriPicked(Uri uri) {
        // A null uri means the picker was cancelled; the card and any earlier path stay as they
        // were.
        if (uri != null) {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // This text is the selection state: onExtractClick tests it and scanAudioFile remuxes
            // from it.
            binding.path.setText(StorageUtils.getPathFromUri(context, uri));
        }
    }

    static void onPickClick(ActivityResultLauncher<String> launcher, View view) {
        // GetContent takes a MIME type filter as its launch input.
        launcher.launch(stringDecrypt("", 24));
    }

    void onExtractClick(View view) {
        // Nothing has been picked yet, so the handler returns before the progress dialog is shown.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(context, stringDecrypt("", 24), Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showProgressDialog(context);
        String timestamp = new SimpleDateFormat(stringDecrypt("", 24)).format(new Date());
        // The output folder is made on the UI thread first, because remuxTrack writes straight
        // into it; this path expression is repeated below and must stay identical.
        if (!StorageUtils.fileExists(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + stringDecrypt("", 24))) {
            StorageUtils.createDir(StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + stringDecrypt("", 24));
        }
        // The name is built once and passed on, so the remux target, the scan path and the
        // snackbar all use the same name.
        String fileName = stringDecrypt("", 24) + timestamp + stringDecrypt("", 24);

        // Remuxing runs off the UI thread, so every view update after this point goes through
        // runOnUiThread.
        new Thread(() -> scanAudioFile(fileName)).start();
    }

    void scanAudioFile(String fileName) {
        try {
            // A false result is reported as the file having no audio track, and no scan is
            // started.
            if (MediaRemuxer.remuxTrack(binding.path.getText().toString(), StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + stringDecrypt("", 24) + fileName)) {
                // The scan callback runs off the UI thread, which is why the snackbar is posted
                // back to it.
                MediaScannerConnection.scanFile(context, new String[]{StorageUtils.getRootPath() + StorageUtils.PathConstants.DOWNLOAD_DIR + stringDecrypt("", 24) + fileName}, null, (path, uri) -> {
                    Intent intent = new Intent(stringDecrypt("", 24));
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                    DialogUtils.dismissDialog();
                    ExtractAudioActivity.this.runOnUiThread(() -> showSnackbar(fileName));
                });
            } else {
                DialogUtils.dismissDialog();
                runOnUiThread(() -> Toast.makeText(context, "No audio track in this file", Toast.LENGTH_SHORT).show());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Both failure branches close the progress dialog themselves, because the success
            // branch closes it only inside the scan callback.
            DialogUtils.dismissDialog();
            runOnUiThread(() -> Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show());
        }
    }

    void showSnackbar(String fileName) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 24) + getString(R.string.app_name) + stringDecrypt("", 24) + fileName, Snackbar.LENGTH_LONG);
        // The action handler does nothing; tapping the action just dismisses the snackbar.
        snackbar.setAction(stringDecrypt("", 24), v -> ignoreClick(v));
        snackbar.show();
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    static void ignoreClick(View view) {
    }

    // Decodes an encoded string constant: character pairs form bytes, which are then unchained with XOR.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Two characters make one byte, so a trailing odd character is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Each character's position in the lookup string gives four bits; the first of the
                // pair is shifted into the high half.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For key 24 (0x18), the mask is 0x18 ^ 0x75 = 0x6D.
            byte mask = (byte) (key ^ 0x75);
            byte current = (byte) (bytes[0] ^ 0x7d);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Each byte is XORed with the previous decoded byte and the mask, so decoding must
                // run in order from the first byte.
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception, such as an unknown charset name, prints its trace and returns an
            // empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }
}
