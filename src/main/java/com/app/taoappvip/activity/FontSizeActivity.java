/*
 * Screen where typed text is previewed in a text view at a size chosen from a toggle group. Static
 * handlers carry the behavior: onToggleChanged maps the checked button's position to a size,
 * onActionClick copies the input into the preview, and handleClick goes back. Size and text are
 * independent, so either can change first.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityFontSizeBinding;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;

/** Known only by name and its handlers: the text is previewed at the size picked in the group. */
@Inverse("")
public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 2));
        DialogUtils.applyInsetPadding(binding.linear, 10);
        binding.toggleGroup.addOnButtonCheckedListener(new CheckedChangeDispatcher(this, 0));
        binding.button1.setOnClickListener(new com.app.taoappvip.ActivityButtonListener(this, 1));
    }

    /**
     * The navigation click goes back the same way as the system back button.
     */
    public static void handleClick(FontSizeActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onToggleChanged(FontSizeActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Only the newly checked button acts; the uncheck event of the previous button is ignored.
        if (isChecked) {
            // The position within the group sets the size, so the button order in the layout
            // matters.
            int index = group.indexOfChild(group.findViewById(checkedId));
            // Starts at 14 sp and adds 4 sp per position; the third button (index 2) gives 22 sp.
            activity.binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 + 4 * index);
        }
    }

    public static void onActionClick(FontSizeActivity activity, View view) {
        // Empty input turns on the error state and leaves the preview unchanged.
        if (TextUtils.isEmpty(activity.binding.textInputEditText.getText())) {
            activity.binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        // The keyboard is hidden before the preview text is replaced.
        KeyboardUtils.hideKeyboard(activity.binding.getRoot());
        activity.binding.textview.setText(activity.binding.textInputEditText.getText());
    }
}
