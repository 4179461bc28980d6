/*
 * Routes callbacks from four unrelated listener interfaces to activity or callback code held in an
 * untyped target. Each method casts target to the one type it serves, so an instance works only
 * for the interface that matches its target. kind is read only when applying window insets.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.adapter.MusicAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.internal.ViewUtils;

import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DispatchListener implements ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.AdapterClickListener, OnRefreshListener, MusicAdapter.OnMoreClickListener {
    public final int kind;
    public final Object target;

    public DispatchListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        // Kind 0 sends the insets to AtlasParseActivity, and any other value sends them to
        // PictureHideActivity.
        switch (kind) {
            case 0:
                return AtlasParseActivity.applyInsets((AtlasParseActivity) target, view, windowInsetsCompat, initialPadding);
            default:
                return PictureHideActivity.applyInsets((PictureHideActivity) target, view, windowInsetsCompat, initialPadding);
        }
    }

    @Override // com.app.taoappvip.adapter.MusicAdapter.OnMoreClickListener
    public void onMoreClick(HashMap map) {
        MusicSecondSourceCallback musicSearchCallback = (MusicSecondSourceCallback) target;
        musicSearchCallback.getClass();
        String decodeHexXor = MusicSecondSourceCallback.decodeHexXor("4411121d1c");
        String decodeHexXor2 = MusicSecondSourceCallback.decodeHexXor("6018");
        // String.valueOf turns a missing key into the text "null" rather than failing. Both values
        // then go to the owner's downMusic in this order.
        String valueOf = String.valueOf(map.get(decodeHexXor));
        String valueOf2 = String.valueOf(map.get(decodeHexXor2));
        musicSearchCallback.owner.downMusic(valueOf, valueOf2);
    }

    @Override // refresh listener
    public void onRefresh(RefreshLayout loadcallback) {
        // The refresh layout is passed unchanged to LanzouFolderActivity.callRefresh.
        LanzouFolderActivity.callRefresh((LanzouFolderActivity) target, loadcallback);
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        HistoryActivity historyActivity = (HistoryActivity) target;
        String title = HistoryTodayCallback.stringDecrypt("b4670856663469791d5e5a0a");
        // The dialog message is the trimmed value read from the activity's own list at position i,
        // under a decoded key.
        DialogUtils.showAlertDialog(historyActivity, title, String.valueOf(((HashMap) HistoryActivity.getListmap(historyActivity).get(i)).get(HistoryTodayCallback.stringDecrypt("3735"))).trim());
    }

}
