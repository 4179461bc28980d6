/*
 * Screen that picks a random number, shows a progress dialog and requests a URL ending in that
 * number on a worker thread, handing the response to BrainsCallback. initActivity must set random,
 * min and max before the first get(), which runs once at start-up. After that, button1's
 * ClickListener can trigger new picks. The number is kept in field s, which is written on the UI
 * thread and read by fetchNumber after Thread.start.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.ActivityClickListener2;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityBrainsBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;

import network.ApiRequest;

@Inverse(value = "")
public class BrainsActivity extends BaseActivity<ActivityBrainsBinding> {
	private int max;
	private int min;
	private Random random;
	private int s;
	
		/**
		 * Runs on the worker thread, and any exception while building or queuing the request is
		 * printed and swallowed here.
		 */
		private void fetchNumber() {
		try {
			ApiRequest request = new ApiRequest();
			request.url = stringDecrypt(
					"",
					122)
					+ s;
			request.build().enqueue(new BrainsCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 122);
	}
	
	@Override
    public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		
		binding.ctl.setTitle(stringDecrypt("", 122));
		binding.ctl.setSubtitle(stringDecrypt("", 122));
		binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 1));
		DialogUtils.applyInsetPadding(binding.linear, 10);
		
		random = new Random();
		min = 0;
		// These bounds feed get(), and with these values the number always lies in 0 to 3641.
		max = 3642;
		get();
		
		binding.button1.setOnClickListener(new ClickListener(this, 1));
	}
	
	private void get() {
		DialogUtils.showProgressDialog(context);
		
		// nextInt(3642) yields 0..3641, so taking it modulo max - min + 1 = 3643 leaves it
		// unchanged, for example 100 % 3643 + 0 = 100. max must stay positive or nextInt throws.
		int nextInt = random.nextInt(max);
		s = nextInt % (max - min + 1) + min;
		// s is written before start(), so the worker thread sees the new value.
		new Thread(this::fetchNumber).start();
	}
	
	private void onGetClick(View view) {
		get();
	}
	
	private void onBackClick(View view) {
		onBackPressed();
	}
	
	// Decodes a hex string with a chained XOR
	public static String stringDecrypt(String encrypted, int decryptionKey) {
		// Uses the same pair-to-byte and chained XOR scheme as BilibiliCoverActivity's decoder,
		// but the first byte is XORed with 1 and keyByte is key ^ 26. The key 122 used here gives
		// 122 ^ 26 = 96.
		try {
			int byteLength = encrypted.length() / 2;
			char[] hexChars = encrypted.toCharArray();
			byte[] data = new byte[byteLength];
			for (int i = 0; i < byteLength; i++) {
				int index = i * 2;
				data[i] = (byte) ((("".indexOf(hexChars[index]) << 4) | "".indexOf(hexChars[index + 1])));
			}
			byte keyByte = (byte) (decryptionKey ^ 26);
			data[0] = (byte) (data[0] ^ 1);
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
	 * These static wrappers let other classes run the private methods on a given instance.
	 */
	public static void callFetchNumber(BrainsActivity instance) {
			instance.fetchNumber();
	}

	public static void callOnBackClick(BrainsActivity instance, View v) {
			instance.onBackClick(v);
	}

	public static void callOnGetClick(BrainsActivity instance, View v) {
			instance.onGetClick(v);
	}
}
