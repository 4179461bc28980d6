/*
 * Builds a mostly static page: a title and subtitle from AppConfigStore, a white-tinted logo that
 * opens a notice dialog, a download button that starts DownActivity, and a list of two fixed
 * entries. The list goes through HomeThreeAdapter together with the injected ActivityRouter. Item
 * clicks do nothing and lazyLoad is empty, so nothing is fetched. The list's bottom padding
 * follows the system window insets.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.ActivityRouter;
import com.app.taoappvip.AppConfigStore;
import com.app.taoappvip.R;
import com.app.taoappvip.activity.DownActivity;
import com.app.taoappvip.adapter.HomeThreeAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.FragmentHomeThree1Binding;
import com.app.taoappvip.utils.DialogHelper;
import com.app.taoappvip.utils.StringUtils;
import com.google.android.material.internal.ViewUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import config.AppConstants;

@AndroidEntryPoint
public class ThreeFragment extends HiltBaseFragment<FragmentHomeThree1Binding> {

    /**
     * Filled by Hilt when the fragment is attached, before onInitView hands it to the adapter.
     */
    @Inject
    ActivityRouter inverseAspect;

    @Override
    public String getPageName() {
        return stringDecrypt("",113);
    }

    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError", "ResourceAsColor"})
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThree1Binding binding, FragmentActivity context1) {
        binding.recyclerView.setItemViewCacheSize(9999);
        Object title = AppConfigStore.getByName(AppConstants.TITLE.key);
        Object subtitle = AppConfigStore.getByName(AppConstants.SUBTITLE.key);;
        // A missing config value leaves the layout's own text in place, and nvl turns a null into
        // "" before toString.
        if (title!=null) {
            binding.title.setText(StringUtils.nvl(title,"").toString());
        }

        if (subtitle!=null) {
            binding.subtitle.setText(StringUtils.nvl(subtitle,"").toString());
        }
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.img_homehome_logo);
        // SRC_IN keeps the drawable's alpha shape and replaces its colour with white.
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        // Set the tinted drawable to the ImageView
        binding.towBottomImage.setImageDrawable(drawable);
        binding.towBottomImage.setOnClickListener(this::OnViewClick);
        binding.towBottomDown.setOnClickListener(this::OnViewClick2);
        ViewUtils.doOnApplyWindowInsets(binding.recyclerView, this::applyWindowInsets);
        HashMap<String, Object> map = new HashMap<>();
        // Two placeholder entries, so the adapter always starts with exactly two rows.
        map.put(stringDecrypt("",113), stringDecrypt("",113));
        listmap.add(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put(stringDecrypt("",113), stringDecrypt("",113));
        listmap.add(map1);
        BaseAdapter myAdapter= new HomeThreeAdapter(listmap,inverseAspect,context1);
        // The raw HashMap cast works because every item in listmap is a HashMap.
        myAdapter.setOnItemClickListener((v, position, item) -> bindItem(v, (HashMap) item, position));
        // This later call replaces the 9999 set above, so the cache size in effect is 999.
        binding.recyclerView.setItemViewCacheSize(999);
        binding.recyclerView.setAdapter(myAdapter);
    }
    static void bindItem(View w, HashMap dataHashMap, int position) {
        // Item clicks are ignored on this page
    }
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }
    public void OnViewClick(View view) {
        DialogHelper.showNoticeDialog(context);
    }
    public void OnViewClick2(View view) {
        startActivity(new Intent(context,DownActivity.class));
    }
    /**
     * Uses the same pair-to-byte and chained-XOR scheme as StickerFragment's version, but with the
     * key k ^ 35 and the first byte XORed with 42.
     */
    public static String stringDecrypt(String s, int k){
        try {
            int len = s.length() / 2;
            char[] etc = s.toCharArray();
            byte[] data = new byte[len];
            int uy=0;
            for (int i = 0; i < len; i++) {
                data[i] = (byte) ((("".indexOf(etc[uy]) << 4) | "".indexOf(etc[uy + 1])));
                uy=uy+2;
            }
            byte kd = (byte) (k ^ 35);
            byte p = (byte) (data[0] ^ 42);data[0]=p;
            for (int j = 1; j < len; j++) {
                p = (byte) (data[j] ^ p ^ kd);data[j] = p;
            }
            return new String(data, ""); }
        catch (Exception e){
            e.printStackTrace();}return "";
    }

    @Override
    public void lazyLoad() {

    }
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        // dpToPx(0) is 0, so left, top and right padding become 0 and the bottom padding equals
        // the system bottom inset; for example, a 48 px navigation bar gives 48 px of padding. The
        // insets are returned unconsumed so other views still receive them.
        view.setPadding((int) ViewUtils.dpToPx(context,0), (int) ViewUtils.dpToPx(context,0), (int) ViewUtils.dpToPx(context,0), windowInsetsCompat.getSystemWindowInsetBottom() +(int) ViewUtils.dpToPx(context,0));
        return windowInsetsCompat;
    }
}
