package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivitySgameImageBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {
    private String[] skin_name;

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    private void getImage(String url) {
        binding.srl.setOnRefreshListener(new ForwardingAction(this, url));
        binding.srl.autoRefresh(0);
    }

    private void refreshImages(String url, RefreshLayout callback) {
        if (!com.app.taoappvip.utils.DialogUtils.isVpnActive()) {
            ApiRequest action = new ApiRequest();
            action.url = url;
            action.addHeader(stringDecrypt("", 10), WebSettings.getDefaultUserAgent(context));
            action.build().enqueue(new SgameSkinListCallback(this, url));
        }
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    // Decodes an encoded string: character pairs form bytes, which are then XOR-chained with the key.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            String validChars = "";
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] nibbles = new byte[len];
            for (int nibblesIndex = 0; nibblesIndex < len; nibblesIndex++) {
                int highIndex = nibblesIndex * 2;
                int highNibble = validChars.indexOf(chars[highIndex]) << 4;
                int lowNibble = validChars.indexOf(chars[highIndex + 1]);
                nibbles[nibblesIndex] = (byte) (highNibble | lowNibble);
            }
            byte k = (byte) (key ^ 0x50);
            byte prevByte = (byte) (nibbles[0] ^ 0x46);
            nibbles[0] = prevByte;
            for (int i = 1; i < len; i++) {
                byte currByte = (byte) (nibbles[i] ^ prevByte ^ k);
                prevByte = currByte;
                nibbles[i] = currByte;
            }

            return new String(nibbles, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void handleBackClick(SgameImageActivity sgameImageActivity, View view) {
        sgameImageActivity.navigateBack(view);
    }

    public static void setSkinName(SgameImageActivity sgameImageActivity, String[] skinName) {
        sgameImageActivity.skin_name = skinName;
    }

    public static String[] getSkinName(SgameImageActivity sgameImageActivity) {
        return sgameImageActivity.skin_name;
    }

    public static void triggerGetImage(SgameImageActivity sgameImageActivity, String heroImgUrl) {
        sgameImageActivity.getImage(heroImgUrl);
    }

    public static ArrayList getListmap1(SgameImageActivity sgameImageActivity) {
        return sgameImageActivity.listmap1;
    }

    public static void handleRefresh(SgameImageActivity sgameImageActivity, String skinImgUrl, RefreshLayout callback) {
        sgameImageActivity.refreshImages(skinImgUrl, callback);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 10);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 10));
        binding.ctl.setSubtitle(stringDecrypt("", 10));
        binding.toolbar.setNavigationOnClickListener(new ViewClickListener(this, 6));
        com.app.taoappvip.utils.DialogUtils.applyInsetPadding(binding.rv, 10);
        com.app.taoappvip.utils.DialogUtils.applyInsetPadding(binding.rv1, 10);
        if (!com.app.taoappvip.utils.DialogUtils.isVpnActive()) {
            ApiRequest action = new ApiRequest();
            action.url = stringDecrypt("",
                    10);
            action.addHeader(stringDecrypt("", 10), WebSettings.getDefaultUserAgent(context));
            action.build().enqueue(new SgameImageHeroListCallback(this));
        }
    }
}
