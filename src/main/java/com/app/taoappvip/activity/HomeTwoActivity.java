/*
 * Hosts one HomeTwoFragment in a ViewPager2 with swiping turned off, over a gradient background.
 * Hilt injects the ActivityRouter into this activity, which passes it to the fragment through
 * setInverseAspect before the adapter is attached. The page name comes from stringDecrypt.
 */
package com.app.taoappvip.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.taoappvip.ActivityRouter;
import com.app.taoappvip.adapter.ViewPager2Adapter;
import com.app.taoappvip.annotation.Inverse;
import com.app.taoappvip.databinding.ActivityHomeTwoBinding;
import com.app.taoappvip.fragment.HomeTwoFragment;
import com.app.taoappvip.service.db.ThemeDrawables;
import com.gyf.immersionbar.ImmersionBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@Inverse("")
@AndroidEntryPoint
public class HomeTwoActivity extends HiltInjectedActivity<ActivityHomeTwoBinding> {

    @Inject ActivityRouter inverseAspect;


    /**
     * Same pair-to-byte chain as HistoryActivity.stringDecrypt, but the key is i^22 and the first
     * byte is XORed with 70, so the same input gives different output here.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            byte[] bytes = new byte[s.length() / 2];
            char[] chars = s.toCharArray();
            for (int j = 0; j < bytes.length; j++) {
                bytes[j] = (byte) ("".indexOf(chars[j * 2]) << 4 | "".indexOf(chars[j * 2 + 1]));
            }
            byte b = (byte) (i ^ 22);
            int i2 = (bytes[0] ^ 70) & 255;
            bytes[0] = (byte) i2;
            for (int i3 = 1; i3 < bytes.length; i3++) {
                i2 = (i2 ^ bytes[i3] ^ b) & 255;
                bytes[i3] = (byte) i2;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 86);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Because the bars are transparent, titleBarMarginTop adds a top margin to the pager so it
        // starts below the status bar.
        ImmersionBar.with(this).titleBarMarginTop(binding.viewPager).transparentBar().statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        binding.activityMain.setBackground(ThemeDrawables.createGradientBackground(context)); //设置背景
        ArrayList<Fragment> fragments = new ArrayList<>();
        HomeTwoFragment homeTwoFragment = new HomeTwoFragment();
        homeTwoFragment.setInverseAspect(inverseAspect);
        fragments.add(homeTwoFragment);

        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // The off-screen limit equals the page count, one here, so every fragment stays alive.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        // With user input off, pages can change only from code.
        binding.viewPager.setUserInputEnabled(false);
    }


}
