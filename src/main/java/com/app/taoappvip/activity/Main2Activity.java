/*
 * Main2Activity reuses MainActivity's static tab helpers with its own binding. initActivity pages
 * the four tab fragments into the view pager with swiping off. Each bottom-bar selection goes
 * through handleNavigation to MainActivity.selectTab, which turns the pager to that item's menu
 * position.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.app.taoappvip.databinding.ActivityMainUi20Binding;

import dagger.hilt.android.AndroidEntryPoint;

/** The main screen in its second layout: the same four tabs under a bottom navigation bar. */
@AndroidEntryPoint
public class Main2Activity extends InjectableMain2Activity<ActivityMainUi20Binding> {

    public static class Entry {
        public String value;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        MainActivity.showTabs(this, binding.viewpager);
        binding.bubbleTabBar.setOnItemSelectedListener(item -> handleNavigation(this, item));
    }

    public static boolean handleNavigation(Main2Activity activity, MenuItem item) {
        return MainActivity.selectTab(activity.binding.viewpager, activity.binding.bubbleTabBar.getMenu(), item);
    }
}
