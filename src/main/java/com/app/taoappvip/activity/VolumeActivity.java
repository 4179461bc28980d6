/*
 * Sets up a screen whose toolbar sits under a transparent system bar and serves as the action bar.
 * The toolbar's navigation button is bound to ClickListener kind 8.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityVolumeBinding;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by name and its back handler; the screen opens with its toolbar. */
@Inverse("")
public class VolumeActivity extends BaseActivity<ActivityVolumeBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status text and dark navigation icons are chosen for every uiMode value except
        // exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 8));
    }

    /**
     * A static entry that only calls onBackPressed on the given activity.
     */
    public static void handleClick(VolumeActivity activity, View view) {
        activity.onBackPressed();
    }
}
