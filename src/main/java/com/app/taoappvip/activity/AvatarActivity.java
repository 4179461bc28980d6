/*
 * Builds a screen of six tabs inside a collapsing toolbar, where each page is an AvatarFragment.
 * initActivity sets up the status and navigation bars and the toolbar. It decodes every title and
 * fragment argument through stringDecrypt, hands the fragments to a ViewPager2Adapter, and links
 * the tab strip to the pager. Each tab's label is read from the title list at that tab's position,
 * so the two lists must stay the same length and in the same order.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.databinding.ActivityAvatarBinding;
import com.app.taoappvip.fragment.AvatarFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Inverse("")
public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {

	void goBack(View _view){
		onBackPressed();
	}
	/**
	 * The TabLayoutMediator calls this once per page; position must be below the list size, or get
	 * throws IndexOutOfBoundsException.
	 */
	static void setTabTitle(List titleList, TabLayout.Tab tab, int position) {
		tab.setText((CharSequence) titleList.get(position));
	}
	// Decodes a hex string, then undoes the chained XOR with the given key
	public static String stringDecrypt(String encryptedHex, int key) {
		try {
			// Every two characters make one byte, so an odd trailing character is ignored; input
			// shorter than two characters gives an empty array, so reading element 0 below throws
			// and the catch returns an empty string.
			int length = encryptedHex.length() / 2;
			char[] hexChars = encryptedHex.toCharArray();
			byte[] encryptedBytes = new byte[length];

			for (int i = 0; i < length; i++) {
				// A character's position in the lookup string is its nibble value: the first of
				// each pair is shifted left four bits and the second is ORed in.
				int high = "".indexOf(hexChars[i * 2]) << 4;
				int low = "".indexOf(hexChars[i * 2 + 1]);
				encryptedBytes[i] = (byte) (high | low);
			}

			// With key 100 (0x64), secondKey is 0x64 ^ 0x79 = 0x1D.
			byte secondKey = (byte) (key ^ 0x79);
			encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x3f);

			// Each byte is XORed with the previous already-decoded byte and secondKey, so the loop
			// must run forward and prevByte must take the decoded value rather than the raw one.
			byte prevByte = encryptedBytes[0];
			for (int i = 1; i < length; i++) {
				byte currentByte = encryptedBytes[i];
				encryptedBytes[i] = (byte) (currentByte ^ prevByte ^ secondKey);
				prevByte = encryptedBytes[i];
			}

			return new String(encryptedBytes, "");

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public String getPageName() {
		return stringDecrypt("", 100);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 100));
		binding.ctl.setSubtitle(stringDecrypt("", 100));
		binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
		ArrayList<Fragment> fragments = new ArrayList<>();
		ArrayList<String> title = new ArrayList<>();
		title.add(stringDecrypt("", 100));
		title.add(stringDecrypt("", 100));
		title.add(stringDecrypt("", 100));
		title.add(stringDecrypt("", 100));
		title.add(stringDecrypt("", 100));
		title.add(stringDecrypt("", 100));
		fragments.add(new AvatarFragment(stringDecrypt("", 100)));
		fragments.add(new AvatarFragment(stringDecrypt("", 100)));
		fragments.add(new AvatarFragment(stringDecrypt("", 100)));
		fragments.add(new AvatarFragment(stringDecrypt("", 100)));
		fragments.add(new AvatarFragment(stringDecrypt("", 100)));
		fragments.add(new AvatarFragment(stringDecrypt("", 100)));
		ViewPager2Adapter adapter = new ViewPager2Adapter(AvatarActivity.this, fragments);
		binding.viewPager.setAdapter(adapter);
		// Keeps up to two pages on each side of the visible one alive, so nearby fragments are not
		// recreated on every swipe.
		binding.viewPager.setOffscreenPageLimit(2);
		// attach must come after setAdapter, because the mediator requires the pager to already
		// have an adapter.
		new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> setTabTitle(title, tab, position)).attach();
	}
}
