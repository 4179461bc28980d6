package com.app.taoappvip.fragment;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;

import java.util.HashMap;

import kotlin.UByte;

import functions.Transform;

public final class VideoItemClickListener implements BaseAdapter.AdapterClickListener,
        support.ViewCallbacks.RangeFilter {
    /**
     * Wraps the byte as an unsigned UByte before handing it to the transform.
     */
    public static Object wrapByteCall(byte index, Transform block) {
        return block.invoke(new UByte(index));
    }


    @Override
    public void onItemClick(View view, int position, Object rawData) {
        SniffVideoFragment.onItemClick(view, ((HashMap) rawData), position);
    }

    @Override
    public boolean shouldIgnore(int first, int second, int third, int fourth, int fifth) {
        return false;
    }
}
