/*
 * Exposes the lyric view from its layout through the public lrcView field, which onInitView sets.
 */
package com.app.taoappvip.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

public class LrcFragment extends BaseFragment<FragmentLrcBinding> {

    /**
     * Stays null until onInitView runs, so callers must wait for view setup before using it.
     */
    public LrcView lrcView;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentLrcBinding binding, FragmentActivity activity) {
        lrcView = binding.lrcview;
    }

    @Override
    public void lazyLoad() {

    }

    public void setLrcView(String lrc) {

    }

}
