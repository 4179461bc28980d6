/*
 * Opens the search screen pre-filled to sniff one address, taken from the starting intent.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Sniffs one address: the search screen on its sniffing mode, with the address entered; the page,
 * then the images, videos and audio it loads, each on a tab.
 */
public class SniffActivity extends SearchActivity {
    /** The address extra's key and the tab titles; hidden strings, not in these sources. */
    static String urlKey = "";
    static final String[] TITLES = {"", "", "", ""};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Both the button label and the address are set before super.initActivity runs, so the
        // parent's setup starts with them already in place.
        binding.switchButton.setText(stringDecrypt("", 87));
        binding.searchEdit.setText(getIntent().getStringExtra(urlKey));
        super.initActivity(savedInstanceState);
    }

    public static void onBackClicked(SniffActivity activity, View view) {
        activity.finish();
    }

    /**
     * position indexes TITLES directly, so only 0 to 3 are valid and any other value throws.
     */
    public static void setTabTitle(SniffActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(TITLES[position]);
    }
}
