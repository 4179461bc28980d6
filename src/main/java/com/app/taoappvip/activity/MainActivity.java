/*
 * The main screen wires its view pager, bottom bar and icon card, then shows the update and ad
 * dialogs when AppConfigStore.values holds any entries. showTabs and selectTab are static and
 * package-visible, so Main2Activity pages and switches tabs through exactly the same code. For
 * that reason the fragment order and the menu order must stay in step.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.databinding.ActivityMainBinding;
import com.app.taoappvip.fragment.FourFragment;
import com.app.taoappvip.fragment.OneFragment;
import com.app.taoappvip.fragment.ThreeFragment;
import com.app.taoappvip.fragment.TwoFragment;
import com.app.taoappvip.utils.DialogHelper;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/** The main screen: home, software, tools and "me" tabs under a bottom navigation bar. */
@AndroidEntryPoint
public class MainActivity extends InjectableMainActivity<ActivityMainBinding> {

    public static class ValueHolder {
        public String value;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        showTabs(this, binding.viewpager);
        binding.bubbleTabBar.setOnItemSelectedListener(item -> selectTab(binding.viewpager, binding.bubbleTabBar.getMenu(), item));
        binding.iconCard.setOnClickListener((View.OnClickListener) new SchemeMapFunction(0).apply(this));
        // An empty value list skips both dialogs; otherwise the update dialog is requested before
        // the ad dialog.
        if (!AppConfigStore.values.isEmpty()) {
            DialogHelper.showUpdateDialog(this);
            DialogHelper.showAdDialog(this);
        }
    }

    /** Pages the four tabs, one per navigation item; only the navigation turns the pages. */
    static void showTabs(FragmentActivity activity, ViewPager2 pager) {
        // The fragment order is the page order, and selectTab maps a menu position straight to a
        // page, so the first menu item opens OneFragment and the fourth opens FourFragment.
        pager.setAdapter(new ViewPager2Adapter(activity,
                List.of(new OneFragment(), new TwoFragment(), new ThreeFragment(), new FourFragment())));
        pager.setUserInputEnabled(false);
    }

    /**
     * Items are matched by identity. An item that is not in the menu leaves the page unchanged,
     * yet true is returned in every case.
     */
    static boolean selectTab(ViewPager2 pager, Menu menu, MenuItem item) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                pager.setCurrentItem(i, false);
            }
        }
        return true;
    }
}
