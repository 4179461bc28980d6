/*
 * Shows the LED banner full screen with the system bars hidden, configured only from the intent
 * extras that LedActivity sets. The text comes from a string extra, and the colors, size and speed
 * come from int extras, with a default for each when the extra is absent.
 */
package com.app.taoappvip.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityLedShowBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 100);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        // getStringExtra returns null when the extra is missing.
        binding.mv.setContent(getIntent().getStringExtra(stringDecrypt("", 100)));
        binding.mv.setTextColor(getIntent().getIntExtra(stringDecrypt("", 100), Color.WHITE));
        // Size defaults to 120 and speed to 12. The size is used unhalved here, unlike in the
        // LedActivity preview.
        binding.mv.setTextSize(getIntent().getIntExtra(stringDecrypt("", 100), 120));
        binding.mv.setTextSpeed(getIntent().getIntExtra(stringDecrypt("", 100), 12));
        binding.mv.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 100), Color.BLACK));
    }

    // Decodes a hex string, then undoes the chained XOR applied to its bytes.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 100 the mask is 0x64 ^ 0x3b = 0x5f. The first byte is XORed with 0x7a.
            byte mask = (byte) (key ^ 0x3b);
            byte value = (byte) (bytes[0] ^ 0x7a);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
