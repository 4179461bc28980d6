/*
 * Sets up a screen with a transparent, theme-aware toolbar and a list, then fetches list data
 * asynchronously. The request goes out only when no VPN is reported active. The URL, page name,
 * title and subtitle all come from stringDecrypt with offset 91, and the response is handled by
 * SgameQueryHeroListCallback.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;


import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivitySgameQueryBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import network.ApiRequest;


public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {

    private String[] skin_name;

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 91);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 即普通设备在夜间模式下的 uiMode
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 91));
        binding.ctl.setSubtitle(stringDecrypt("", 91));
        binding.toolbar.setNavigationOnClickListener(SgameQueryActivity.this::onBackClick);
        DialogUtils.applyInsetPadding(binding.rv, 10);
        // Keeps up to 999 off-screen item views cached instead of rebinding them on scroll.
        binding.rv.setItemViewCacheSize(999);
        // With a VPN active no request is sent, so the list gets no data from here.
        if(!DialogUtils.isVpnActive()) {
            ApiRequest request = ApiRequest.withUserAgent(context);
            request.url = stringDecrypt("", 91);
            request.build().enqueue(new SgameQueryHeroListCallback(this));
        }
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 解密方法
     * @param encryptedText 待解密的字符串
     * @param offset 参与异或运算的密钥值
     * @return 解密后的字符串
     */
    public static String stringDecrypt(String encryptedText, int offset) {
        try {
            // Two input characters form one byte, so any odd trailing character is ignored; seven
            // characters give three bytes.
            int byteArrayLength = encryptedText.length() / 2;
            char[] charArray = encryptedText.toCharArray();
            byte[] byteArray = new byte[byteArrayLength];
            for (int k = 0; k < byteArrayLength; k++) {
                // Each character's position in the lookup string is a nibble, and the first gives
                // the high four bits; a character not found yields -1, making the whole byte 0xFF.
                int high = "".indexOf(charArray[k * 2]) << 4;
                byteArray[k] = (byte) ("".indexOf(charArray[k * 2 + 1]) | high);
            }
            // For offset 91 (0x5B), the key is 0x5B ^ 0x0C = 0x57.
            byte key = (byte)(offset ^ 0xc);
            // Empty input leaves a zero-length array, so this index throws and the method returns
            // "".
            byte preKey = (byte)(byteArray[0] ^ 3);
            byteArray[0] = preKey;
            for (int i = 1; i < byteArrayLength; i++) {
                // Each output byte XORs the previous decoded byte, the input byte and the key, so
                // bytes must be decoded left to right.
                preKey = (byte)(preKey ^ byteArray[i] ^ key);
                byteArray[i] = preKey;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            // Any failure, including an unsupported charset name, returns "" rather than null.
            e.printStackTrace();
            return "";
        }
    }
}
