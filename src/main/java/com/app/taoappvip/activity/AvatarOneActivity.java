package com.app.taoappvip.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.adapter.AvatarOneAdapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivityAvatarOneBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;
import com.app.taoappvip.utils.StringResponseConverter;

@Inverse("")
public class AvatarOneActivity extends BaseActivity<ActivityAvatarOneBinding> {
  private HashMap<String, Object> map = new HashMap<>();
  private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  // Decodes a hex string and undoes its chained XOR with the given key.
  public static String stringDecrypt(String str, int key) {
    try {
      byte[] hexBytes = new byte[str.length() / 2];
      char[] charArray = str.toCharArray();
      for (int i = 0; i < hexBytes.length; i++) {
        int j = i * 2;
        hexBytes[i] = (byte) (("".indexOf(charArray[j]) << 4) | "".indexOf(charArray[j + 1]));
      }
      byte keyByte = (byte) (key ^ 16);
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

  // Same decoding as stringDecrypt, with the fixed key used for the response's JSON keys.
  private static String decodeKey(String str) {
    try {
      byte[] hexBytes = new byte[str.length() / 2];
      char[] charArray = str.toCharArray();
      for (int i = 0; i < hexBytes.length; i++) {
        int j = i * 2;
        hexBytes[i] = (byte) (("".indexOf(charArray[j]) << 4) | "".indexOf(charArray[j + 1]));
      }
      byte keyByte = (byte) 122;
      hexBytes[0] = (byte) (hexBytes[0] ^ 0x22);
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

  @Override
  public String getPageName() {
    return stringDecrypt("", 28);
  }

  @Override
  public void initActivity(Bundle save) {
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
    binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    DialogUtils.applyInsetPadding(binding.rv, 10);

    binding.rv.setItemViewCacheSize(999);

    if (!DialogUtils.isVpnActive()) {
      ApiRequest request = ApiRequest.withUserAgent(context);
      request.url = stringDecrypt("", 28);
      request.build().enqueue(new StringResponseConverter() {
        @Override
        public void onSuccess(Object result) {
          String res=(String) result;
          DialogUtils.dismissDialog();
          try {
            map = new Gson().fromJson(res, new TypeToken<HashMap<String, Object>>(){}.getType());
            map = new Gson().fromJson(new Gson().toJson(map.get(decodeKey(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
            listmap = new Gson().fromJson(new Gson().toJson(map.get(decodeKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BaseAdapter adapter = new AvatarOneAdapter(listmap);
            adapter.setOnItemClickListener((v, position, item) -> {

            });
            binding.rv.setAdapter(adapter);
          }
          catch (JsonSyntaxException | NullPointerException e){
            e.printStackTrace();
          }
        }
        @Override
        public void onFailure(Exception ignored)
        {
          DialogUtils.dismissDialog();
        }
      });

    }
  }
}
