/*
 * Sets up a screen with a toolbar and a text field. It makes the system bars transparent, wires
 * the toolbar's back button and one action button, and offers a handler that hides the keyboard
 * and empties the field.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivitySpecialTextBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by name and its back and clear handlers. */
@Inverse("")
public class SpecialTextActivity extends BaseActivity<ActivitySpecialTextBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode is compared as a whole with 33, which is night mode with the normal UI type, so
        // dark bar icons are used in every other case, including night mode with any other type
        // bits.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        // Each listener gets only this activity and a number that picks its action.
        binding.toolbar.setNavigationOnClickListener(new FragmentClickRouter(this, 3));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new MultiActionClickListener2(this, 8));
    }

    public static void onBackClicked(SpecialTextActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void clearInput(SpecialTextActivity activity, View view) {
        KeyboardUtils.hideKeyboard(activity.binding.getRoot());
        activity.binding.textInputEditText.setText("");
    }
}
