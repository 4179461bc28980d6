/*
 * Shows two collection pages in a ViewPager2 that only the two buttons can switch, with a back
 * button that finishes the activity. Both buttons share onCollectionClick, which picks the page by
 * comparing the clicked view with button1.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityMyCollectionBinding;
import com.app.taoappvip.fragment.CollectionSoftwareFragment;
import com.app.taoappvip.fragment.HomeThreeFragment;

import java.util.List;

/** Collected apps (first page) and collected tools (second page). */
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    /** Cache keys of the collections. */
    public enum CollectionKey {
        COLLECTION, KEY_TOOLS
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, List.of(new CollectionSoftwareFragment(), new HomeThreeFragment())));
        // Swiping is turned off, so the buttons stay the only way to change pages.
        binding.viewpager.setUserInputEnabled(false);
        binding.back.setOnClickListener(v -> handleClick(this, v));
        binding.button1.setOnClickListener(v -> onCollectionClick(this, v));
        binding.button2.setOnClickListener(v -> onCollectionClick(this, v));
    }

    public static void handleClick(MyCollectionActivity activity, View view) {
        activity.finish();
    }

    /** Shows the page of the pressed button. */
    public static void onCollectionClick(MyCollectionActivity activity, View view) {
        // Any view other than button1 selects page 1. Passing false jumps to the page without the
        // scroll animation.
        activity.binding.viewpager.setCurrentItem(view == activity.binding.button1 ? 0 : 1, false);
    }
}
