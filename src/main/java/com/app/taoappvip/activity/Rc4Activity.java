/*
 * Provides a screen with a text field and a key field whose contents are run through an RC4
 * routine. calc hands both fields to TraceUtils.rc4DecryptHex, while hexEncrypt passes the key and
 * the text's bytes to ViewBindingInflater.rc4 and prints the result as hex. Both write into
 * binding.textview, which copy then places on the clipboard. initActivity styles the bars, sets
 * the collapsing toolbar titles and attaches listener objects. The public static handle*Click
 * methods forward to the private handlers, and every toast, title and clipboard string comes from
 * stringDecrypt with key 30.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityRc4Binding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

@Inverse("")public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {
	
	
	private void goBack(final View _view) {
		Rc4Activity.this.onBackPressed();
	}
	
	
	private void calc(final View _view) {
		// Both fields must be non-empty. The first failing check shows a toast and stops, so the
		// key is only checked once the text is present.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
		}
		else {
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
			}
			else {
				KeyboardUtils.hideKeyboard(binding.getRoot());
				try {
					// Any exception thrown while computing is caught below. The view then shows a
					// fixed message instead of keeping the previous result.
					binding.textview.setText(com.app.taoappvip.utils.TraceUtils.rc4DecryptHex(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText2.getText()), stringDecrypt("", 30)));
				} catch(Exception e) {
					e.printStackTrace();
					binding.textview.setText(stringDecrypt("", 30));
				}
			}
		}
	}
	
	
	private void hexEncrypt(final View _view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
		}
		else {
			if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
				Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
			}
			else {
				KeyboardUtils.hideKeyboard(binding.getRoot());
				try {
					TextView textview = binding.textview;
					String text = String.valueOf(binding.textInputEditText.getText());
					String key = String.valueOf(binding.textInputEditText2.getText());
					String charset = stringDecrypt("", 30);
					byte[] bytes;
					// A null or empty charset falls back to String.getBytes() with the platform
					// default. Otherwise getBytes(charset) may throw UnsupportedEncodingException,
					// which the catch turns into the fixed message.
					if (charset != null && !charset.isEmpty()) {
						bytes = com.app.taoappvip.utils.ViewBindingInflater.rc4(key, text.getBytes(charset));
					} else {
						bytes = com.app.taoappvip.utils.ViewBindingInflater.rc4(key, text.getBytes());
					}
					// Render the encrypted bytes as lowercase hex
					StringBuffer buffer = new StringBuffer();
					for (int i = 0; i < bytes.length; i++) {
						// Masking with 0xff maps the signed byte to 0..255 before formatting. For
						// example, byte -5 becomes 251 and prints fb rather than the sign-extended
						// fffffffb.
						String hex = Integer.toHexString(bytes[i] & 0xff);
						// Values below 16 yield one digit, so a 0 is prepended: byte 10 gives a,
						// written as 0a. This keeps every byte exactly two characters wide.
						if (hex.length() < 2) {
							buffer.append(0);
						}
						buffer.append(hex);
					}
					textview.setText(buffer.toString());
				} catch(Exception e) {
					e.printStackTrace();
					binding.textview.setText(stringDecrypt("", 30));
				}
			}
		}
	}
	
	
	/**
	 * Copies whatever the output view currently holds, including an error message, and confirms
	 * with a toast. The cast requires getSystemService to return a ClipboardManager for the
	 * decoded name.
	 */
	private void copy(final View _view) {
		ClipboardManager cliped = (ClipboardManager) context.getSystemService(stringDecrypt("", 30));
		ClipData clip = ClipData.newPlainText(stringDecrypt("", 30), binding.textview.getText().toString());
		cliped.setPrimaryClip(clip);
		Toast.makeText(context, stringDecrypt("", 30), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 30);
	}
	
	// Decodes a hex-encoded string whose bytes are chained with an XOR key
	public static String stringDecrypt(String input, int key) {
		try {
			char[] charArray = input.toCharArray();
			// Two hex characters make one byte, and each character's value is its index in the
			// alphabet literal. An odd trailing character is dropped by the integer division.
			byte[] bytes = new byte[charArray.length / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte)(
				"".indexOf(charArray[2 * i]) << 4 |
				"".indexOf(charArray[2 * i + 1])
				);
			}
			// With key 30, enKey is 81 ^ 30 = 79. The first byte is XORed only with 92, and each
			// later byte is XORed with 79 and with the already decoded byte before it, so decoding
			// must run left to right.
			byte enKey = (byte)(81 ^ key);
			byte preByte = (byte)(92 ^ bytes[0]);
			bytes[0] = preByte;
			for (int i = 1; i < bytes.length; i++) {
				bytes[i] = (byte)(enKey ^ preByte ^ bytes[i]);
				preByte = bytes[i];
			}
			return new String(bytes, "");
		} catch (Exception e) {
			// Any failure ends here with the fallback literal. This includes input under two
			// characters, where bytes[0] does not exist.
			e.printStackTrace();
			return "";
		}
	}
	
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		// false ^ x equals x, so dark status-bar text and navigation icons are requested only when
		// uiMode is exactly 33. Any other uiMode value gives light ones.
		ImmersionBar.with(Rc4Activity.this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(false ^ (getResources().getConfiguration().uiMode == 33 ? true : false)).navigationBarDarkIcon(false ^ (getResources().getConfiguration().uiMode == 33 ? true : false)).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 30));
		binding.ctl.setSubtitle(stringDecrypt("", 30));
		binding.toolbar.setNavigationOnClickListener(new ViewClickListener(this, 5));
		DialogUtils.applyInsetPadding(binding.linear, 10);
		binding.button1.setOnClickListener(new ActivityClickListener5(this, 3));
		binding.button2.setOnClickListener(new HomeClickListener(this, 7));
		binding.copy.setOnClickListener(new ViewClickRouter(this, 4));
	}

	/**
	 * These static forwarders give code outside the class access to the private click handlers.
	 */
	public static void handleCalcClick(Rc4Activity instance, View v) {
		instance.calc(v);
	}

	public static void handleHexEncryptClick(Rc4Activity instance, View v) {
		instance.hexEncrypt(v);
	}

	public static void handleCopyClick(Rc4Activity instance, View v) {
		instance.copy(v);
	}

	public static void handleBackClick(Rc4Activity instance, View v) {
		instance.goBack(v);
	}
}
