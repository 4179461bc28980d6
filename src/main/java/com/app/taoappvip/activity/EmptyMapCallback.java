package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.base.BaseAdapter;

import java.util.HashMap;

/** An adapter click that does nothing with its item. */
public final class EmptyMapCallback implements BaseAdapter.AdapterClickListener {
    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View view, int i, Object obj) {
        // Item clicks are ignored here
        HashMap hashMap = (HashMap) obj;
    }
}
