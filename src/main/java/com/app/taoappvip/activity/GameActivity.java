/*
 * Screen that pages game lists in tabs. A list of fragments backs a ViewPager2 through
 * ViewPager2Adapter, and a TabLayoutMediator joins the pager to the tab strip. Each page is a
 * GameFragment that receives its category in an argument bundle. The titles list stays in step
 * with the fragments list, one entry per page, because onTabChanged reads titles by position.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityGameBinding;
import com.app.taoappvip.fragment.GameFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/** Game lists in tabs, one GameFragment per category page. */
@Inverse("")
public class GameActivity extends BaseActivity<ActivityGameBinding> {
    /**
     * Tab titles by page index. There must be an entry for every page, or onTabChanged throws
     * IndexOutOfBoundsException.
     */
    private final List<String> titles = new ArrayList<>();

    /** The screen's decoder is not in the sources: its strings (titles, page addresses) stay hidden. */
    public static String stringDecrypt(String s, int key) {
        return "";
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0));
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener2(this, 2));
        ArrayList<Fragment> fragments = new ArrayList<>();
        // A title is added together with each fragment, which keeps both lists the same length.
        titles.add(stringDecrypt("", 0));
        Bundle args = new Bundle();
        // The argument key is produced by GameFragment.stringDecrypt with key 6.
        args.putString(GameFragment.stringDecrypt("", 6), stringDecrypt("", 0));
        GameFragment fragment = new GameFragment();
        fragment.setArguments(args);
        fragments.add(fragment);
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // attach() throws IllegalStateException if the pager has no adapter yet, so it comes last.
        new TabLayoutMediator(binding.tab, binding.viewPager, new MultiActionListener(this, 0)).attach();
    }

    /**
     * The navigation click goes back the same way as the system back button.
     */
    public static void onStartClick(GameActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onTabChanged(GameActivity activity, TabLayout.Tab tab, int position) {
        // position is the page index, used directly as the index into titles.
        tab.setText(activity.titles.get(position));
    }
}
