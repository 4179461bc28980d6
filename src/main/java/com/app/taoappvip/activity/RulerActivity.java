/*
 * Shows a full-screen ruler whose scale is set by a slider and remembered in SharedPreferences. On
 * start the stored float, or 2.54 when none is saved, is applied both to
 * rulerView.setPixelsPerUnit and to the slider, so the two begin in agreement. Dragging rescales
 * the ruler on every change, while the value is written back only when the user releases the
 * slider.
 */
package com.app.taoappvip.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityRulerBinding;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;

@Inverse("")public class RulerActivity extends BaseActivity<ActivityRulerBinding> {

	
	@Override
	public String getPageName() {
		return stringDecrypt("", 86);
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
			// Key 86 gives enKey 36 ^ 86 = 114, and the first byte is XORed with 83.
			byte enKey = (byte)(36 ^ key);
			byte preByte = (byte)(83 ^ bytes[0]);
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
		ImmersionBar.with(RulerActivity.this).fullScreen(true).hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR).init();
		binding.rulerView.setUnitType(1);
		// Both reads use the same file name, key and 2.54 default, so ruler and slider match even
		// before anything has been saved.
		binding.rulerView.setPixelsPerUnit(getSharedPreferences(stringDecrypt("", 86), Context.MODE_PRIVATE).getFloat(stringDecrypt("", 86), 2.54f));
		binding.seekbar.setValue(getSharedPreferences(stringDecrypt("", 86), Context.MODE_PRIVATE).getFloat(stringDecrypt("", 86), 2.54f));
		binding.seekbar.addOnChangeListener(new Slider.OnChangeListener() { public void onValueChange(Slider _slider, float _value, boolean _fromUser) {
			// Each change of value rescales the ruler immediately without saving it.
			binding.rulerView.setPixelsPerUnit(_value);
		}});
		binding.seekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener(){
			
			// Decodes a hex-encoded string whose bytes are chained with an XOR key
			public static String decodeString(String input) {
				try {
					char[] charArray = input.toCharArray();
					byte[] bytes = new byte[charArray.length / 2];
					for (int i = 0; i < bytes.length; i++) {
						bytes[i] = (byte)(
						"".indexOf(charArray[2 * i]) << 4 |
						"".indexOf(charArray[2 * i + 1])
						);
					}
					// This decoder takes no key argument and uses the fixed constants 22 and 49.
					byte enKey = (byte) 22;
					byte preByte = (byte)(49 ^ bytes[0]);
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
			public void onStartTrackingTouch(@NonNull Slider _slider) {

			}
			@Override
			public void onStopTrackingTouch(@NonNull Slider _slider) {
				// Saving only on release stores one value per drag instead of one per intermediate
				// step. apply() writes asynchronously.
				getSharedPreferences(decodeString(""), Context.MODE_PRIVATE).edit().putFloat(decodeString(""), _slider.getValue()).apply();
			}
		});
	}
}
