/*
 * Shows wallpaper categories. On creation it styles the toolbar and pads the list for insets.
 * Unless isVpnActive reports true, it sends one request whose reply WallpaperCategoryCallback
 * turns into listmap and the adapter.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityWallpaperOneBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import network.ApiRequest;

/** Wallpaper categories; a tapped category opens its wallpapers in WallpaperTwoActivity. */
@Inverse("")
public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {
    /**
     * Package-visible so the callback can replace it; it stays empty until a reply arrives.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(WallpaperCategoryCallback.decodeString(""));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        DialogUtils.applyInsetPadding(binding.rv, 10);
        // With an active VPN no request is made, so listmap stays empty.
        if (!DialogUtils.isVpnActive()) {
            ApiRequest request = ApiRequest.withUserAgent(context);
            request.url = WallpaperCategoryCallback.decodeString("");
            request.build().enqueue(new WallpaperCategoryCallback(this));
        }
    }

    void onBackClick(View view) {
        onBackPressed();
    }
}
