package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivitySgameQueryBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import network.ApiRequest;


@Inverse("王者一图识英雄")
public class SgameInfoActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private String[] skin_name;

    private HashMap<String, Object> map = new HashMap<>();

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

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
            byte k = (byte) (key ^ 0x19);
            byte prevByte = (byte) (nibbles[0] ^ 0x33);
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

    public static void handleBackClick(SgameInfoActivity sgameInfoActivity, View view) {
        sgameInfoActivity.navigateBack(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 100);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 100));
        binding.ctl.setSubtitle(stringDecrypt("", 100));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickRouter(this, 5));
        com.app.taoappvip.utils.DialogUtils.applyInsetPadding(binding.rv, 10);
        binding.rv.setItemViewCacheSize(999);
        if (!com.app.taoappvip.utils.DialogUtils.isVpnActive()) {
            ApiRequest action = ApiRequest.withUserAgent(context);
            action.url = stringDecrypt("",
                    100);
            action.build().enqueue(new SgameInfoHeroListCallback(this));
        }
    }
}
