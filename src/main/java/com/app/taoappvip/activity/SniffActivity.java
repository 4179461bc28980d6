package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivitySniffBinding;
import com.app.taoappvip.fragment.SniffAudioFragment;
import com.app.taoappvip.fragment.SniffImageFragment;
import com.app.taoappvip.fragment.SniffVideoFragment;
import com.app.taoappvip.fragment.SniffWebFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;

/** Sniffs one address: the page, then the images, videos and audio it loads, each on a tab. */
public class SniffActivity extends BaseActivity<ActivitySniffBinding> {
    /** The address extra's key and the tab titles; hidden strings, not in these sources. */
    static String urlKey = "";
    static final String[] TITLES = {"", "", "", ""};

    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;

    public ActivitySniffBinding getBinding() {
        return binding;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClicked(this, v));
        sniffWebFragment = new SniffWebFragment(getIntent().getStringExtra(urlKey));
        sniffImageFragment = new SniffImageFragment();
        sniffVideoFragment = new SniffVideoFragment();
        sniffAudioFragment = new SniffAudioFragment();
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, Arrays.asList(sniffWebFragment, sniffImageFragment, sniffVideoFragment, sniffAudioFragment)));
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> setTabTitle(this, tab, position)).attach();
    }

    public static void onBackClicked(SniffActivity activity, View view) {
        activity.finish();
    }

    public static void setTabTitle(SniffActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(TITLES[position]);
    }
}
