/*
 * Screen that sends a request whose URL ends with the text typed in a field, and saves the picture
 * shown in its image view to storage. The submit button checks the field and queues the request
 * with a BilibiliCoverCallback. The generate button shows a progress dialog and saves the image on
 * a worker thread. The media scanner callback then broadcasts the result, dismisses the dialog and
 * posts a DelayedTaskRunnable to the UI thread. Labels, the URL, the header name and the file-name
 * pieces are decoded by stringDecrypt, and static call* methods expose the private handlers to
 * other classes.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityBilibiliCoverBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.StorageUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import network.ApiRequest;

@Inverse(value = "")
public class BilibiliCoverActivity
	extends
		BaseActivity<ActivityBilibiliCoverBinding> {
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 2);
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Status and navigation icons are dark except when uiMode is exactly 33, which is the
		// normal UI type (1) combined with night mode on (32).
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		
		binding.ctl.setTitle(stringDecrypt("", 2));
		binding.ctl
				.setSubtitle(stringDecrypt("", 2));
		binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 1));
		DialogUtils.applyInsetPadding(binding.linear, 10);
		
		binding.button1.setOnClickListener(v -> onSubmitClick(v));
		
		binding.button2.setOnClickListener(v -> onGenerateClick(v));
		
		// Any edit clears the error set by onSubmitClick, so the message stays only until the user
		// changes the field.
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public final void beforeTextChanged(final CharSequence charSequence, final int start,
					final int count, final int after) {}
			
			@Override
			public final void onTextChanged(final CharSequence charSequence, final int start,
					final int before, final int count) {
				binding.textInputLayout.setErrorEnabled(false);
			}
			
			@Override
			public final void afterTextChanged(final Editable editable) {}
		});
	}
	
	/**
	 * The dialog is shown on the UI thread before the worker starts, and it is dismissed later by
	 * saveImage or onScanComplete.
	 */
	private void onGenerateClick(View view) {
		DialogUtils.showProgressDialog(context);
		
		new Thread(this::saveImage).start();
	}
	
	/**
	 * Saves the image in the ImageView and registers it with the media scanner.
	 */
	private void saveImage() {
		// Get the bitmap from the ImageView
		BitmapDrawable drawable = (BitmapDrawable) binding.img.getDrawable();
		// The cast above requires the image view to hold a BitmapDrawable, and it runs on the
		// worker thread.
		Bitmap bitmap = drawable.getBitmap();
		
		// Save the image
		String path = DialogUtils.shareBitmap(this, bitmap,
				stringDecrypt("", 2) + StorageUtils.PathConstants.IMAGE_DIR
						+ stringDecrypt("", 2),
				stringDecrypt("", 2)
						+ new SimpleDateFormat(stringDecrypt("", 2)).format(new Date())
						+ stringDecrypt("", 2));
		// A null path from shareBitmap ends the flow here: the dialog closes and no scan,
		// broadcast or runnable follows.
		if (path != null) {
			MediaScannerConnection.scanFile(context, new String[] {path}, null,
					(scanPath, uri) -> onScanComplete(path, scanPath, uri));
		} else {
			DialogUtils.dismissDialog();
		}
	}
	
	/**
	 * Called from the media scanner's completion callback rather than the UI thread, so the
	 * follow-up work goes through runOnUiThread. The uri assigned by the scanner becomes the
	 * broadcast's data, while the runnable gets the original path.
	 */
	private void onScanComplete(String imagePath, String scanPath, Uri uri) {
		// Broadcast the scanned uri
		Intent intent = new Intent(stringDecrypt("", 2));
		intent.setData(uri);
		context.sendBroadcast(intent);
		
		// Dismiss the progress dialog
		DialogUtils.dismissDialog();
		
		runOnUiThread(new DelayedTaskRunnable(this, imagePath, 0));
	}
	
	/**
	 * The message is a decoded prefix followed by the part of the path that substringBetween picks
	 * out after the storage root.
	 */
	private void showToast(String path) {
		Toast.makeText(context,
				stringDecrypt("", 2)
						+ DialogUtils.substringBetween(path, StorageUtils.getRootPath(), ""),
				Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * An empty field shows an error on the layout and sends nothing. Otherwise the URL is the
	 * decoded base plus the raw field text, the WebView default user agent is added as a header,
	 * and BilibiliCoverCallback handles the response asynchronously.
	 */
	private void onSubmitClick(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			binding.textInputLayout
					.setError(stringDecrypt("", 2));
			binding.textInputLayout.setErrorEnabled(true);
		} else {
			ApiRequest request = ApiRequest.withUserAgent(context);
			request.url = stringDecrypt("", 2) + binding.textInputEditText.getText();
			request.addHeader(stringDecrypt("", 2), WebSettings.getDefaultUserAgent(context));
		
			request.build().enqueue(new BilibiliCoverCallback(this));
		}
	}
	
	private void onBackClick(View view) {
		onBackPressed();
	}
	
	// Decodes a hex string with a chained XOR
	public static String stringDecrypt(String encrypted, int decryptionKey) {
    // Each pair of characters becomes one byte from their positions in a lookup string, high
    // nibble first. The first byte is XORed with 88, and each later byte is XORed with the already
    // decoded byte before it and with keyByte. With key 2, keyByte is 2 ^ 4 = 6. An odd trailing
    // character is ignored, and any exception prints its trace and returns the fallback string.
    try {
        int byteLength = encrypted.length() / 2;
        char[] hexChars = encrypted.toCharArray();
        byte[] data = new byte[byteLength];
        for (int i = 0; i < byteLength; i++) {
            int index = i * 2;
            data[i] = (byte) ((("".indexOf(hexChars[index]) << 4) | "".indexOf(hexChars[index + 1])));
        }
        byte keyByte = (byte) (decryptionKey ^ 4);
        data[0] = (byte) (data[0] ^ 88);
        for (int i = 1; i < byteLength; i++) {
            data[i] = (byte) (data[i] ^ data[i - 1] ^ keyByte);
        }
        return new String(data, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

/**
 * These static wrappers let code outside the class run the private handlers on a given instance.
 */
public static void callShowToast(BilibiliCoverActivity instance, String path) {
        instance.showToast(path);
    }

    public static void callOnSubmitClick(BilibiliCoverActivity instance, View v) {
        instance.onSubmitClick(v);
    }

    public static void callOnBackClick(BilibiliCoverActivity instance, View v) {
        instance.onBackClick(v);
    }

    public static void callSaveImage(BilibiliCoverActivity instance) {
        instance.saveImage();
    }

    public static void callOnGenerateClick(BilibiliCoverActivity instance, View v) {
        instance.onGenerateClick(v);
    }
}
