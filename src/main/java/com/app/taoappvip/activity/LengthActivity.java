/*
 * Sets up a screen with a text field and a button. It applies transparent bars whose icon shade
 * depends on uiMode, installs the toolbar and adds inset padding. A touch listener on the layout
 * hides the keyboard, and the button runs the input check.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityLengthBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Known only by name and its convert and touch handlers; the conversion itself is not in the code,
 * so convert checks the input and closes the keyboard.
 */
@Inverse("")
public class LengthActivity extends BaseActivity<ActivityLengthBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.linear.setOnTouchListener(new TouchListener(this, 0));
        binding.button1.setOnClickListener(new ClickDispatcher2(this, 5));
    }

    /**
     * Returning false leaves the touch unconsumed, so the layout's other touch handling still runs
     * after the keyboard is hidden.
     */
    public static boolean handleTouch(LengthActivity activity, View view, MotionEvent event) {
        KeyboardUtils.hideKeyboard(view);
        return false;
    }

    public static void onConvertClick(LengthActivity activity, View view) {
        // TextUtils.isEmpty treats null and zero-length text alike; text made only of spaces
        // counts as input.
        if (TextUtils.isEmpty(activity.binding.textInputEditText.getText())) {
            // Only the error state is switched on here; no message is set, and the method returns
            // before the keyboard is touched.
            activity.binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        // The root view works here because every view in the window carries the same window token.
        KeyboardUtils.hideKeyboard(activity.binding.getRoot());
    }
}
