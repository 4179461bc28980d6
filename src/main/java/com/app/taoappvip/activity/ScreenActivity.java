/*
 * Shows a full-screen view that changes its background colour on each tap and closes on the
 * fourth. position counts the taps handled so far, and cycleColor walks it from 0 to 3.
 * handleColorCycleClick exposes the private cycleColor to code outside the class.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityScreenBinding;
import com.gyf.immersionbar.ImmersionBar;

@Inverse("")public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {

	private int position = 0;

	
	private void cycleColor(final View _view) {
		// The checks run from 3 down to 0 so that each tap advances one step only. In ascending
		// order, setting position to 1 would satisfy the next check in the same call. Taps give
		// opaque 0xFF00FF01, then 0xFF0000FE, then white, and the fourth finishes the activity.
		if (position == 3) {
			// position is left at 3 here, so another tap before the activity closes calls this
			// again.
			ScreenActivity.this.supportFinishAfterTransition();
		}
		if (position == 2) {
			binding.getRoot().setBackgroundColor(0xFFFFFFFF);
			position++;
		}
		if (position == 1) {
			binding.getRoot().setBackgroundColor(0xFF0000FE);
			position++;
		}
		if (position == 0) {
			binding.getRoot().setBackgroundColor(0xFF00FF01);
			position++;
		}
	}
	
	@Override
	public String getPageName() {
		return stringDecrypt("", 8);
	}
	
	// Decodes a hex-encoded string whose bytes are chained with an XOR key
	public static String stringDecrypt(String input, int key) {
		try {
			char[] charArray = input.toCharArray();
			byte[] bytes = new byte[charArray.length / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte)(
				"".indexOf(charArray[2 * i]) << 4 |
				"".indexOf(charArray[2 * i + 1])
				);
			}
			// Key 8 gives enKey 45 ^ 8 = 37, and the first byte is XORed with 125.
			byte enKey = (byte)(45 ^ key);
			byte preByte = (byte)(125 ^ bytes[0]);
			bytes[0] = preByte;
			for (int i = 1; i < bytes.length; i++) {
				bytes[i] = (byte)(enKey ^ preByte ^ bytes[i]);
				preByte = bytes[i];
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		// The bars are hidden and the screen is made full, then the root view receives the click
		// listener.
		ImmersionBar.with(ScreenActivity.this).hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
		binding.getRoot().setOnClickListener(new ActivityClickRouter(this, 4));
	}

	public static void handleColorCycleClick(ScreenActivity instance, View v) {
		instance.cycleColor(v);
	}

}
