/*
 * Sets up a toolbar screen and, when no VPN is active, sends an asynchronous request whose
 * response is handled by AvatarCategoryCallback. The page name, titles and request URL all come
 * from stringDecrypt with key 28, so they are only known at runtime.
 */
package com.app.taoappvip.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;


import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAvatarOneBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;

@Inverse("")
public class AvatarOneActivity extends BaseActivity<ActivityAvatarOneBinding> {
  HashMap<String, Object> map = new HashMap<>();
  ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  // Decodes a hex string and undoes its chained XOR with the given key.
  public static String stringDecrypt(String str, int key) {
    try {
      byte[] hexBytes = new byte[str.length() / 2];
      char[] charArray = str.toCharArray();
      // Each output byte is built from two chars, high nibble first, each mapped to its position
      // in the lookup string; a trailing odd char is ignored.
      for (int i = 0; i < hexBytes.length; i++) {
        int j = i * 2;
        hexBytes[i] = (byte) (("".indexOf(charArray[j]) << 4) | "".indexOf(charArray[j + 1]));
      }
      byte keyByte = (byte) (key ^ 16);
      // The first byte is unmasked with 2 alone; each later byte is XORed with the previous
      // decoded byte and with key^16, so bytes must be decoded in order.
      hexBytes[0] = (byte) (hexBytes[0] ^ 2);
      byte prevByte = hexBytes[0];
      for (int i = 1; i < hexBytes.length; i++) {
        byte nextByte = (byte) (hexBytes[i] ^ prevByte ^ keyByte);
        hexBytes[i] = nextByte;
        prevByte = nextByte;
      }
      return new String(hexBytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  void onBackClick(View v) {
    onBackPressed();
  }

  @Override
  public String getPageName() {
    return stringDecrypt("", 28);
  }

  @Override
  public void initActivity(Bundle save) {
    // Status and navigation bar icons are dark unless uiMode is exactly UI_MODE_NIGHT_YES + 1,
    // which is 0x21: night mode together with the normal UI type.
    ImmersionBar.with(this)
            .transparentBar() // 透明状态栏和导航栏
            .titleBar(binding.toolbar)
            .statusBarDarkFont(
                    getResources().getConfiguration().uiMode !=
                            (Configuration.UI_MODE_NIGHT_YES + 1)
            )
            .navigationBarDarkIcon(
                    getResources().getConfiguration().uiMode !=
                            (Configuration.UI_MODE_NIGHT_YES + 1)
            )
            .init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 28));
    binding.ctl.setSubtitle(stringDecrypt("", 28));
    binding.toolbar.setNavigationOnClickListener(this::onBackClick);
    DialogUtils.applyInsetPadding(binding.rv, 10);

    binding.rv.setItemViewCacheSize(999);

    // The request is sent only when DialogUtils reports no active VPN; otherwise nothing is
    // requested. The callback receives this activity.
    if (!DialogUtils.isVpnActive()) {
      ApiRequest request = ApiRequest.withUserAgent(context);
      request.url = stringDecrypt("", 28);
      request.build().enqueue(new AvatarCategoryCallback(this));

    }
  }
}
