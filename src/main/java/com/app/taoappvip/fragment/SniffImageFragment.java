/*
 * Shows image entries in an animated RecyclerView. Callers add rows with addImages and clear them
 * with removeDataAll, and both forward to the adapter, so they work only after onInitView has
 * created it. Row clicks reach onItemClick.
 */
package com.app.taoappvip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.adapter.ImageSniffAdapter;
import com.app.taoappvip.base.BaseFragment;
import com.app.taoappvip.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffImageFragment extends BaseFragment<FragmentSniffImageBinding> {
    private ImageSniffAdapter imageSniffAdapter;
    /**
     * The adapter is built over this list, so the rows and this list are the same data.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> hashMap) {
        // The adapter is null before onInitView, so a call before then throws a
        // NullPointerException.
        imageSniffAdapter.addData(hashMap);
    }
    
    public void removeDataAll() {
        imageSniffAdapter.removeDataAll();
    }

    public SniffImageFragment() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, final FragmentSniffImageBinding binding, FragmentActivity activity) {
        SlideInUpAnimator animator = new SlideInUpAnimator();
        animator.setAddDuration(200);
        binding.rv.setItemAnimator(animator);
        // A very large cache keeps built row views around instead of rebinding them while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        
        imageSniffAdapter = new ImageSniffAdapter(listmap);
        imageSniffAdapter.setOnItemClickListener((v, position, item) -> onItemClick(v, item, position));
        binding.rv.setAdapter(imageSniffAdapter);
    }

    @Override
    public void lazyLoad() {

    }
    
    private static void onItemClick(View v, HashMap<String, Object> map, int pos) {
        
    }
}
