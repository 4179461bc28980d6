/*
 * Adapts four unrelated callbacks onto one object: window insets, adapter item clicks,
 * pull-to-refresh and slider label text. Each method casts the shared target to the type its own
 * call site supplies and forwards the call. A router therefore works only for the interface whose
 * target type it was built with, and any other method throws ClassCastException.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.MusicOneFragment;
import com.app.taoappvip.fragment.MusicOnePlayCallback;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.fragment.MusicTwoPlayListCallback;
import com.google.android.material.internal.ViewUtils;

import java.util.HashMap;

import com.google.android.material.slider.LabelFormatter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// One callback object shared by several call sites; each interface method casts the captured target to its own type.
public final class ActivityEventRouter implements ViewUtils.OnApplyWindowInsetsListener,
        BaseAdapter.AdapterClickListener,
        OnRefreshListener,
        LabelFormatter {

    /**
     * Set once in the constructor; its runtime type decides which of the four methods can run
     * without a cast failure.
     */
    public final Object target;

    public ActivityEventRouter(Object target) {
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat, ViewUtils.RelativePadding padding) {
        // Returns whatever the TextReplaceActivity returns for these insets, unchanged.
        TextReplaceActivity host = (TextReplaceActivity) target;
        return host.onInsetsApplied(view, compat, padding);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        HashMap dataMap = (HashMap) item;
        MusicTwoPlayListCallback context = (MusicTwoPlayListCallback) target;
        // A click on the first row only touches the target. Any other row switches the
        // MusicActivity pager to page 0 and loads the list named by the item's value under a
        // decoded key.
        if (position == 0) {
            context.getClass();
        } else {
            ((MusicActivity) context.fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
            ((MusicActivity) context.fragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(dataMap.get(MusicTwoPlayListCallback.decodeString("7023"))));
        }
    }

    @Override
    public void onRefresh(RefreshLayout callback) {
        // The RefreshLayout is passed on, so IconSearchActivity receives the same layout that
        // fired the refresh.
        IconSearchActivity host = (IconSearchActivity) target;
        host.doRefresh(callback);
    }

    @Override
    public String getFormattedValue(float value) {
        MusicOnePlayCallback sliderCtx = (MusicOnePlayCallback) target;
        // The (int) cast truncates rather than rounds, so a slider value of 65.9 is formatted as
        // 65.
        return MusicOneFragment.formatTimeFor(sliderCtx.fragment, (int) value);
    }
}
