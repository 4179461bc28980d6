/*
 * Loads data for a page whose title and URL arrive as Intent extras; the extra keys are produced
 * by stringDecrypt. initActivity styles the bars and toolbar and pads the list. It then points an
 * ApiRequest at the URL extra and enqueues it with an AvatarDetailsPageCallback that holds this
 * activity, so any response is handled later by that callback rather than here.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAvatarDetailsBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import network.ApiRequest;


public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {

	HashMap<String, Object> map = new HashMap<>();
	ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	ArrayList<String> list = new ArrayList<>();

	private void goBack(View _view){
		onBackPressed();
	}

	// Decodes a hex string, then undoes the chained XOR with the given key
	public static String stringDecrypt(String encryptedHex, int key) {
		try {
			int length = encryptedHex.length() / 2;
			char[] hexChars = encryptedHex.toCharArray();
			byte[] encryptedBytes = new byte[length];

			for (int i = 0; i < length; i++) {
				int high = "".indexOf(hexChars[i * 2]) << 4;
				int low = "".indexOf(hexChars[i * 2 + 1]);
				encryptedBytes[i] = (byte) (high | low);
			}

			// With key 118 (0x76), secondKey is 0x76 ^ 0x7a = 0x0C, and the first byte uses its
			// own constant 0x64 instead; these constants differ from AvatarActivity's copy.
			byte secondKey = (byte) (key ^ 0x7a);
			encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x64);

			byte prevByte = encryptedBytes[0];
			for (int i = 1; i < length; i++) {
				byte currentByte = encryptedBytes[i];
				encryptedBytes[i] = (byte) (currentByte ^ prevByte ^ secondKey);
				prevByte = encryptedBytes[i];
			}

			return new String(encryptedBytes, "");

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 118);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		// getStringExtra returns null when the caller did not put this extra.
		binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 118)));
		binding.ctl.setSubtitle("");
		binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
		DialogUtils.applyInsetPadding(binding.rv, 10);
		// Keeps up to 999 off-screen item views cached, so rows scrolled back into view are reused
		// without being bound again.
		binding.rv.setItemViewCacheSize(999);
		ApiRequest r = ApiRequest.withUserAgent(context);
		r.url = getIntent().getStringExtra(stringDecrypt("", 118));
		// enqueue does not block, so initActivity returns before any response reaches the
		// callback.
		r.build().enqueue(new AvatarDetailsPageCallback(this));
	}
}
