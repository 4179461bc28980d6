package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;

import java.util.HashMap;

/** Forwards a tool list click to a static helper. */
public final class ThreeFragmentCallback implements BaseAdapter.AdapterClickListener {

    @Override
    public void onItemClick(View view, int position, Object item){
        // The item must be a HashMap, because the cast happens before binding.
        ThreeFragment.bindItem(view, (HashMap) item, position);
    }
}
