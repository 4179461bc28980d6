/*
 * Builds a tabbed screen of trending lists. There is one HotSearchFragment per entry of BOARDS,
 * paged by a ViewPager2, and a TabLayout titles each tab with the entry at the same position. The
 * toolbar's up arrow closes the screen.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityHotSearchBinding;
import com.app.taoappvip.fragment.HotSearchFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/** Trending searches: one tab per board. */
@Inverse("")
public class HotSearchActivity extends BaseActivity<ActivityHotSearchBinding> {
    /** The boards' names, shown as tab titles and sent with each board's request; hidden strings. */
    static final String[] BOARDS = {"", "", ""};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The toolbar must be set as the action bar first; otherwise getSupportActionBar would
        // return null and the next call would fail.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> handleClick(this, v));
        List<HotSearchFragment> fragments = new ArrayList<>();
        for (String board : BOARDS) {
            fragments.add(new HotSearchFragment(board));
        }
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // attach comes last because the mediator needs the pager's adapter already set. position
        // indexes BOARDS in the same order the fragments were added, so titles match pages.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(BOARDS[position])).attach();
    }

    /**
     * Any click on the navigation icon simply finishes the activity.
     */
    public static void handleClick(HotSearchActivity activity, View view) {
        activity.finish();
    }
}
