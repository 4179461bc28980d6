/*
 * Screen that shows the intent's target text and closes when the toolbar navigation or the
 * floating button is tapped.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityDebugBinding;

import constants.IntentKey;

/** Shows the entry a home item of no known type names (extra {@link IntentKey#TARGET}). */
public class DebugActivity extends BaseActivity<ActivityDebugBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and the TextView then shows
        // nothing.
        binding.text.setText(getIntent().getStringExtra(IntentKey.TARGET.name()));
        binding.toolbar.setNavigationOnClickListener(v -> onDebugClick(this, v));
        binding.fab.setOnClickListener(v -> onDebugClick(this, v));
        binding.linear.setOnClickListener(new DebugClickListener());
    }

    /**
     * Shared by the toolbar and the fab; either click finishes the activity.
     */
    public static void onDebugClick(DebugActivity activity, View view) {
        activity.finish();
    }

    /** Swallows clicks on the screen's background. */
    public static void handleViewClick(View view) {
    }
}
