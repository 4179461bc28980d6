/*
 * A screen with a collapsing toolbar over a swipe-to-refresh RecyclerView. initActivity styles the
 * bars for day or night mode, sets the toolbar's titles and back navigation, and then starts a
 * refresh at once. Each refresh sends one ApiRequest whose response goes to
 * PictureBingListCallback, except while DialogUtils reports an active VPN.
 */
package com.app.taoappvip.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityPictureBingBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class PictureBingActivity extends BaseActivity<ActivityPictureBingBinding> {
    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    void navigateBack(View source) {
        onBackPressed();
    }

    @Override
    public String getPageName() {
        // Strings here go through this class's own stringDecrypt with key 35.
        return stringDecrypt("", 35);
    }

    void refreshData(RefreshLayout refreshLayout) {
        // While a VPN is reported active, no request is built, so this refresh loads nothing.
        if (!DialogUtils.isVpnActive()) {
            ApiRequest request = new ApiRequest();
            request.url = stringDecrypt("", 35);

            // The callback is given this activity, so the response is handled outside this file.
            request.build().enqueue(new PictureBingListCallback(this));
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark bar icons are used unless uiMode equals exactly NIGHT_YES | TYPE_NORMAL (0x20 |
        // 0x01 = 0x21). Because the whole uiMode is compared, any other mode bit also yields dark
        // icons.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 35));
        binding.ctl.setSubtitle(stringDecrypt("", 35));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateBack(view);
            }
        });
        DialogUtils.applyInsetPadding(binding.rv, 10);
        // A cache of 999 views keeps almost every item bound instead of recycling it while
        // scrolling.
        binding.rv.setItemViewCacheSize(999);

        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        // A zero-delay auto refresh fires the listener above, so the first load runs through
        // refreshData as well.
        binding.srl.autoRefresh(0);
    }

    /**
     * Uses the same pair-to-byte and chained-XOR scheme as PianoActivity.stringDecrypt, but the
     * first byte is XORed with 34 and the mask is key ^ 57: key 35 gives 26. Any exception is
     * printed and yields an empty result.
     */
    public static String stringDecrypt(String string, int key) {
        try {
            byte[] bytes = new byte[(string.length() / 2)];
            char[] chars = string.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            byte b = (byte) (bytes[0] ^ 34);
            bytes[0] = b;
            byte mask = (byte) (key ^ 57);
            for (int i = 1; i < bytes.length; i++) {
                b = (byte) ((b ^ bytes[i]) ^ mask);
                bytes[i] = b;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
