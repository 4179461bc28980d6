/*
 * Shows one line of text full screen, with the system bars hidden. It takes the text, text color,
 * size and background color from the launching intent. Missing numeric extras fall back to white
 * text, size 120 and opaque black background.
 */
package com.app.taoappvip.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityWordBoardShowBinding;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class WordBoardShowActivity extends BaseActivity<ActivityWordBoardShowBinding> {
    // Decodes a hex string whose bytes are chained with XOR.
    public static String stringDecrypt(String str, int key) {
        try {
            int inputLength = str.length();
            byte[] resultBytes = new byte[inputLength / 2];
            char[] charArray = str.toCharArray();

            for (int i = 0; i < inputLength / 2; i++) {
                // Each pair of characters is turned into one byte by two table lookups, and any
                // trailing odd character is skipped.
                int firstChar = "".indexOf(charArray[i * 2]) << 4;
                resultBytes[i] = (byte) ("".indexOf(charArray[i * 2 + 1]) | firstChar);
            }

            // The key byte is 39 ^ 0x63 = 68. The first byte is masked with 0x18, then each byte
            // is XORed with its decoded predecessor and 68.
            byte keyByte = (byte) (key ^ 0x63);
            byte currentByte = (byte) (resultBytes[0] ^ 0x18);
            resultBytes[0] = currentByte;

            for (int i = 1; i < inputLength / 2; i++) {
                currentByte = (byte) (currentByte ^ resultBytes[i] ^ keyByte);
                resultBytes[i] = currentByte;
            }

            return new String(resultBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        binding.txt.setText(this.getIntent().getStringExtra(stringDecrypt("", 39)));
        binding.txt.setTextColor(this.getIntent().getIntExtra(stringDecrypt("", 39), Color.WHITE));
        // TextView.setTextSize(float) treats the value as scaled pixels, so the slider's integer
        // becomes an sp size.
        binding.txt.setTextSize(this.getIntent().getIntExtra(stringDecrypt("", 39), 120));
        binding.txt.setBackgroundColor(this.getIntent().getIntExtra(stringDecrypt("", 39), 0xFF000000));
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 39);
    }
}
