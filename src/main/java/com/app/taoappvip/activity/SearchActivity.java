/*
 * Runs a search screen: the user types a query, picks a category from an animated switch list, and
 * the results area below is a TabLayout over a ViewPager2 whose fragments are rebuilt for that
 * category and query. Every UI label, map key and compared value comes from stringDecrypt.
 * switchTab fills the shared titles and fragments lists and keeps the created fragments in public
 * fields. The tab-title callbacks read titles by position, and onBackPressed and onDestroy reach
 * the web fragment's WebView through sniffWebFragment. The query field's watcher, the search
 * label, the keyboard action and the switch list all lead back into switchTab.
 */
package com.app.taoappvip.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoappvip.R;
import com.app.taoappvip.adapter.SwitchListAdapter;
import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivitySearchBinding;
import com.app.taoappvip.fragment.HlxAppFragment;
import com.app.taoappvip.fragment.HlxSqAppFragment;
import com.app.taoappvip.fragment.MusicOneFragment;
import com.app.taoappvip.fragment.MusicTwoFragment;
import com.app.taoappvip.fragment.SniffAudioFragment;
import com.app.taoappvip.fragment.SniffImageFragment;
import com.app.taoappvip.fragment.SniffVideoFragment;
import com.app.taoappvip.fragment.SniffWebFragment;
import com.app.taoappvip.fragment.StickerFragment;
import com.app.taoappvip.fragment.VxatAppFragment;
import com.app.taoappvip.fragment.WallFragment;
import com.app.taoappvip.utils.TransitionUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * fragments and titles are parallel lists: page i of the pager shows fragments.get(i) and its
     * tab shows titles.get(i). switchTab clears both at the start of every call.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * These fields hold the fragments built by switchTab. switchTab never nulls sniffWebFragment,
     * so it keeps the last web fragment even after another category is chosen.
     */
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
    public VxatAppFragment vxatAppFragment;
    public HlxAppFragment hlxAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;
    public MusicOneFragment musicOneFragment;
    public MusicTwoFragment musicTwoFragment;
    public WallFragment wallFragment1;
    public WallFragment wallFragment2;
    public StickerFragment stickerFragment;

    /**
     * Exposes the view binding inherited from BaseActivity to callers outside the class.
     */
    public ActivitySearchBinding getBinding() {
        return binding;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 87);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly
        // UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL (0x20 | 0x01 = 0x21). Night mode combined with
        // any other UI type still gets dark icons.
        ImmersionBar.with(SearchActivity.this).fitsSystemWindows(true).statusBarColor(R.color.background).navigationBarColor(R.color.background).statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)).navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)).init();
        // Only onTextChanged does work. It relabels searchText on every edit, and when the field
        // becomes empty it also collapses the results.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            // Decodes a hex-encoded, XOR-chained string.
            public String decryptText(String s) {
                // Each output byte comes from two input characters. Their positions in a lookup
                // string give the high and low nibble. An odd trailing character is dropped
                // because length is s.length() / 2.
                try {
                    int length = s.length() / 2;
                    char[] charArray = s.toCharArray();
                    byte[] byteArray = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int high = "".indexOf(charArray[2 * i]) << 4;
                        byteArray[i] = (byte) ("".indexOf(charArray[2 * i + 1]) | high);
                    }
                    // The first byte is XORed with 0x5a. Each later byte is XORed with the
                    // previous decoded byte and with 93, so decoding must run left to right.
                    // Example: previous decoded byte 0x10 and raw byte 0x20 give 0x10 ^ 0x20 ^
                    // 0x5D = 0x6D.
                    byte y = (byte) 93;
                    byte n = (byte) (byteArray[0] ^ 0x5a);
                    byteArray[0] = n;
                    for (int k = 1; k < length; k++) {
                        n = (byte) (n ^ byteArray[k] ^ y);
                        byteArray[k] = n;
                    }
                    // Any exception is caught, its stack trace printed and an empty string
                    // returned, so the watcher never throws from here.
                    return new String(byteArray, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.searchText.setText(decryptText(""));
                    // beginDelayedTransition must run before the visibility changes so the
                    // transition can capture the starting layout and animate the collapse.
                    TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
                    binding.tabs.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                } else {
                    binding.searchText.setText(decryptText(""));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This local array shadows the titles field. These labels only feed the switch list and
        // never reach the tab strip.
        String[] titles = {
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87)
        };
        String[] names = {stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87)
        };
        String[] descr2 = {
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87)
        };
        // Builds one map per switch entry from the three arrays at the same index, under three
        // keys that onSwitchItemSelected reads back. The loop bound comes from names, so titles
        // and descr2 need at least as many entries.
        ArrayList<HashMap<String, Object>> contentList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            HashMap<String, Object> contentItem = new HashMap<>();
            contentItem.put(stringDecrypt("", 87), titles[i]);
            contentItem.put(stringDecrypt("", 87), names[i]);
            contentItem.put(stringDecrypt("", 87), descr2[i]);
            contentList.add(contentItem);
        }

        SwitchListAdapter switchListAdapter = new SwitchListAdapter(contentList);
        // The item is cast to HashMap, matching the maps put into contentList.
        switchListAdapter.setOnItemClickListener((view, position, item) -> onSwitchItemSelected(this, switchListAdapter, view, (HashMap) item, position));
        binding.switchRv.setAdapter(switchListAdapter);
        binding.switchLayout.setOnClickListener(view -> onSwitchLayoutCloseClick(this, view));
        binding.switchButton.setOnClickListener(view -> onSwitchButtonClick(this, view));
        // searchText acts as either a search button or a back button. When its label equals one
        // decoded value and is non-empty, it hides the keyboard and rebuilds the tabs for the
        // chosen category and query. Any other label routes to onBackPressed.
        binding.searchText.setOnClickListener(view -> {
            if (binding.searchText.getText().equals(stringDecrypt("", 87))) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 87));
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
            } else {
                onBackPressed();
            }
        });
        // The keyboard's search action repeats the search branch and returns true to consume the
        // event. Other actions return false so default handling still applies. The emptiness check
        // here reads the searchText label, not the query field.
        binding.searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(stringDecrypt("", 87));
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
                return true;
            }
            return false;
        });
        // When the query is empty, switchTab only hides the tabs and pager, so the results area
        // starts collapsed.
        switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
        initData();
    }

    private void initData() {

    }

    /**
     * Closes the overlay, morphs the card back into the button, copies the chosen entry's values
     * into the button text and the field hint, and marks the selection. It then rebuilds the tabs,
     * taking the category straight from the item rather than from the button.
     */
    public static void onSwitchItemSelected(SearchActivity activity, SwitchListAdapter adapter, View view, HashMap item, int position) {
        ActivitySearchBinding binding = activity.binding;
        binding.switchLayout.setVisibility(View.INVISIBLE);
        TransitionUtils.animateContainerTransform(binding.getRoot(), binding.switchCard, binding.switchButton);
        binding.switchButton.setText(String.valueOf(item.get(stringDecrypt("", 87))));
        binding.searchEdit.setHint(String.valueOf(item.get(stringDecrypt("", 87))));
        adapter.setSelection(position);
        activity.switchTab(String.valueOf(item.get(stringDecrypt("", 87))), String.valueOf(binding.searchEdit.getText()));
    }

    /**
     * Hides the overlay and morphs the card back into the button. onSwitchButtonClick passes the
     * same two views in reverse order to open it.
     */
    public static void onSwitchLayoutCloseClick(SearchActivity activity, View view) {
        activity.binding.switchLayout.setVisibility(View.INVISIBLE);
        TransitionUtils.animateContainerTransform(activity.binding.getRoot(), activity.binding.switchCard, activity.binding.switchButton);
    }

    /**
     * Hides the soft keyboard first, then shows the switch overlay and morphs the button into the
     * card.
     */
    public static void onSwitchButtonClick(SearchActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 87));
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        activity.binding.switchLayout.setVisibility(View.VISIBLE);
        TransitionUtils.animateContainerTransform(activity.binding.getRoot(), activity.binding.switchButton, activity.binding.switchCard);
    }

    /**
     * Tab-title callback for TabLayoutMediator. titles must hold an entry for every page position,
     * or get throws IndexOutOfBoundsException.
     */
    public static void applyTabTitle5(SearchActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.titles.get(position));
    }

    /**
     * Each category branch in switchTab attaches its mediator with one of these delegating
     * callbacks. All of them end in applyTabTitle5.
     */
    public static void applyTabTitle6(SearchActivity activity, TabLayout.Tab tab, int position) {
        applyTabTitle5(activity, tab, position);
    }

    public static void applyTabTitle8(SearchActivity activity, TabLayout.Tab tab, int position) {
        applyTabTitle5(activity, tab, position);
    }

    /**
     * This overload takes a Tab and only sets the tab title through applyTabTitle5. It is the
     * callback used by the fourth category branch.
     */
    public static void onSwitchButtonClick(SearchActivity activity, TabLayout.Tab tab, int position) {
        applyTabTitle5(activity, tab, position);
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history only when the button shows one decoded label, a web
        // fragment exists, page 0 is current and its WebView can go back. Every other case
        // finishes the activity directly without calling super.onBackPressed.
        if (binding.switchButton.getText().equals(stringDecrypt("", 87)) && sniffWebFragment != null) {
            if (binding.viewpager.getCurrentItem() == 0 && sniffWebFragment.mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                sniffWebFragment.mAgentWeb.getWebCreator().getWebView().goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView of the last web fragment built, if any, before the base class
        // teardown runs.
        if (sniffWebFragment != null) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String s, int t) {
        // Uses the same layout as decryptText, but the chain key comes from t: with t = 87, y = 87
        // ^ 0x16 = 65. The first byte is masked with 0x71, and any exception yields an empty
        // string.
        try {
            int length = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] byteArray = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = "".indexOf(charArray[2 * i]) << 4;
                byteArray[i] = (byte) ("".indexOf(charArray[2 * i + 1]) | high);
            }
            byte y = (byte) (t ^ 0x16);
            byte n = (byte) (byteArray[0] ^ 0x71);
            byteArray[0] = n;
            for (int k = 1; k < length; k++) {
                n = (byte) (n ^ byteArray[k] ^ y);
                byteArray[k] = n;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * s is the category label taken from the switch button or the selected item, and s1 is the
     * query text.
     */
    private void switchTab(String s, String s1) {
        titles.clear();
        fragments.clear();
        // With an empty query, both lists stay cleared and only the views are hidden. The pager
        // keeps whatever adapter it already had.
        if (TextUtils.isEmpty(s1)) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
            // The four category checks are separate ifs. Each matching branch appends its titles
            // and fragments in the same order, then installs a new ViewPager2Adapter and
            // TabLayoutMediator.
            if (s.equals(stringDecrypt("", 87))) {
                titles.add(stringDecrypt("", 87));
                titles.add(stringDecrypt("", 87));
                titles.add(stringDecrypt("", 87));
                titles.add(stringDecrypt("", 87));
                // Only the web fragment receives the query. The image, video and audio fragments
                // are created without it.
                sniffWebFragment = new SniffWebFragment(s1);
                sniffImageFragment = new SniffImageFragment();
                sniffVideoFragment = new SniffVideoFragment();
                sniffAudioFragment = new SniffAudioFragment();
                fragments.add(sniffWebFragment);
                fragments.add(sniffImageFragment);
                fragments.add(sniffVideoFragment);
                fragments.add(sniffAudioFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SearchActivity.this, fragments);
                // Setting the offscreen limit to the page count keeps every page of the category
                // created at the same time.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                // Swiping is disabled in this branch, so pages change only through the tabs. The
                // other three branches allow swiping.
                binding.viewpager.setUserInputEnabled(false);
                // attach() fills the tabs from the adapter and calls the title callback for each
                // position, so titles must already be complete at this point.
                new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> applyTabTitle5(this, tab, position)).attach();
            }
            if (s.equals(stringDecrypt("", 87))) {
                titles.add(stringDecrypt("", 87));
                titles.add(stringDecrypt("", 87));
                // Both music fragments receive the same query.
                musicOneFragment = new MusicOneFragment(s1);
                musicTwoFragment = new MusicTwoFragment(s1);
                fragments.add(musicOneFragment);
                fragments.add(musicTwoFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> applyTabTitle6(this, tab, position)).attach();
            }
            if (s.equals(stringDecrypt("", 87))) {
                titles.add(stringDecrypt("", 87));
                titles.add(stringDecrypt("", 87));
                titles.add(stringDecrypt("", 87));
                // The two WallFragment pages differ only in the boolean flag, and the sticker page
                // comes third.
                wallFragment1 = new WallFragment(s1, false);
                wallFragment2 = new WallFragment(s1, true);
                stickerFragment = new StickerFragment(s1);
                fragments.add(wallFragment1);
                fragments.add(wallFragment2);
                fragments.add(stickerFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> applyTabTitle8(this, tab, position)).attach();
            }
            if (s.equals(stringDecrypt("", 87))) {
                titles.add(stringDecrypt("", 87));
                titles.add(stringDecrypt("", 87));
                titles.add(stringDecrypt("", 87));
                // Each of the three app fragments receives the query, and the tab titles follow
                // the order they are added to fragments.
                vxatAppFragment = new VxatAppFragment(s1);
                hlxAppFragment = new HlxAppFragment(s1);
                hlxSqAppFragment = new HlxSqAppFragment(s1);
                fragments.add(vxatAppFragment);
                fragments.add(hlxAppFragment);
                fragments.add(hlxSqAppFragment);
                ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SearchActivity.this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(viewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> onSwitchButtonClick(this, tab, position)).attach();
            }
        }
    }
}
