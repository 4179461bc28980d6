/*
 * Sets up a screen whose toolbar acts as both action bar and title bar. initActivity makes the
 * system bars transparent, installs the toolbar and passes its navigation tap to a
 * RoutedClickListener. handleClick backs out by calling onBackPressed on the given activity.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityRelationBinding;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by name and its back handler; the screen opens with its toolbar. */
@Inverse("")
public class RelationActivity extends BaseActivity<ActivityRelationBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status-bar font and the navigation icons read the same uiMode test, so they always
        // switch together.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new RoutedClickListener(this, 5));
    }

    public static void handleClick(RelationActivity activity, View view) {
        activity.onBackPressed();
    }
}
