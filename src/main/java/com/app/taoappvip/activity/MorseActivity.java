/*
 * Screen that converts text typed into an input field to and from Morse and copies the result.
 * initActivity styles the system bars, sets the collapsing toolbar's title and subtitle, and
 * attaches listeners. The translate and reverse handlers each build a fresh MorseCodeMap, run
 * decode or encode on the field's text and show the result in binding.textview, which the copy
 * handler then puts on the clipboard. Every visible string and the service name given to
 * getSystemService come from stringDecrypt at run time. The static call* methods let separate
 * listener classes reach the private handlers.
 */
package com.app.taoappvip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMorseBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.app.taoappvip.utils.MorseCodeMap;
import com.gyf.immersionbar.ImmersionBar;
import com.app.taoappvip.ActivityClickListener;

@Inverse("")
public class MorseActivity extends BaseActivity<ActivityMorseBinding>  {

	private void onBackClick(View view)
	{
		onBackPressed();
	}


	/**
	 * Empty input only raises a toast. Otherwise the keyboard is hidden first and the field text
	 * goes through MorseCodeMap.decode. Any exception from the conversion is printed and replaced
	 * by a fixed message in the output view, so bad input never escapes the handler.
	 */
	private void onTranslateClick(View view)
	{
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
		} else {
			KeyboardUtils.hideKeyboard(binding.getRoot());
			try {
				MorseCodeMap translate = new MorseCodeMap();
				binding.textview.setText(translate.decode(String.valueOf((binding.textInputEditText.getText()))));
			} catch (Exception e) {
				e.printStackTrace();
				binding.textview.setText(stringDecrypt("", 100));
			}
		}
	}


	/**
	 * Mirror of onTranslateClick that runs encode instead of decode, with the same empty check and
	 * exception fallback.
	 */
	private void onReverseClick(View view)
	{
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
		} else {
			KeyboardUtils.hideKeyboard(binding.getRoot());
			try {
				MorseCodeMap translate = new MorseCodeMap();
				binding.textview.setText(translate.encode(String.valueOf((binding.textInputEditText.getText()))));
			} catch (Exception e) {
				e.printStackTrace();
				binding.textview.setText(stringDecrypt("", 100));
			}
		}
	}


	/**
	 * Copies whatever binding.textview currently shows, even before any conversion has run, then
	 * confirms with a toast.
	 */
	private void onCopyClick(View view)
	{
		((ClipboardManager) context.getSystemService(stringDecrypt("", 100))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 100), binding.textview.getText().toString()));
		Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
	}

	// Decodes a hex string whose bytes are XOR-chained with the given key.
	public static String stringDecrypt(String text, int key) {
		// Each pair of characters becomes one byte. The first character's position in the lookup
		// string gives the high four bits and the second's gives the low four. An odd trailing
		// character is dropped by the length / 2.
		try {
			byte[] byteString = new byte[text.length() / 2];
			char[] hex = text.toCharArray();
			for (int i = 0; i < byteString.length; i++) {
				int h = "".indexOf((int) hex[2 * i]) << 4;
				int l = "".indexOf((int) hex[2 * i + 1]) & 0xFF;
				byteString[i] = (byte) (h | l);
			}

			// The first byte is XORed with 9, and each later output is the previous output XOR the
			// input byte XOR skey. With key 100, skey = 100 ^ 0x31 = 0x55, so inputs 0x10, 0x20
			// give 0x19 and then 0x19 ^ 0x20 ^ 0x55 = 0x6C.
			byte skey = (byte) (key ^ 0x31);
			byte cur = (byte) (9 ^ byteString[0]);
			byteString[0] = cur;
			for (int i = 1; i < byteString.length; ++i) {
				cur = (byte) (cur ^ byteString[i] ^ skey);
				byteString[i] = cur;
			}
			// The bytes are read with the named charset. Input shorter than two characters fails
			// at byteString[0], and that or any other exception falls back to an empty string.
			return new String(byteString, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	// Entry points used by the click listener classes.
	public static void callTranslateClick(MorseActivity activity, View view) {
		activity.onTranslateClick(view);
	}

	public static void callBackClick(MorseActivity activity, View view) {
		activity.onBackClick(view);
	}

	public static void callCopyClick(MorseActivity activity, View view) {
		activity.onCopyClick(view);
	}

	public static void callReverseClick(MorseActivity activity, View view) {
		activity.onReverseClick(view);
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 100);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Dark status-bar text and navigation icons are requested unless uiMode equals exactly
		// UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL (0x20 | 0x01 = 0x21). Any other type bits make
		// the test false and keep dark icons even at night.
		ImmersionBar.with(this).
		transparentBar().titleBar(binding.toolbar).
		statusBarDarkFont(!((getResources().getConfiguration().uiMode) == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))).
		navigationBarDarkIcon(!((getResources().getConfiguration().uiMode) == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))).
		init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 100));
		binding.ctl.setSubtitle(stringDecrypt("", 100));
		// The toolbar's back arrow goes through the same static entry point that the listener
		// classes use.
		binding.toolbar.setNavigationOnClickListener(view -> callBackClick(this, view));
		DialogUtils.applyInsetPadding(binding.linear, 10);
		// Each of these views gets a separate listener object built with this activity and an
		// integer. Which handler each reaches is decided inside those classes.
		binding.button1.setOnClickListener(new ToolClickListener(this,1));
		binding.button2.setOnClickListener(new NavClickListener(this,3));
		binding.copy.setOnClickListener(new ActivityClickListener(this,3));
	}
}
