/*
 * Wraps one owner object whose type depends on the interface in use. The owner is a
 * FailableCallable for get, a PictureNineActivity for onActivityResult, and a RefreshCallback for
 * onItemClick. Each method casts the owner and forwards, so a mismatch throws ClassCastException.
 */
package com.app.taoappvip.activity;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.fragment.RefreshCallback;

import java.util.HashMap;

import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableSupplier;

public final class PlayListItemCallback implements ActivityResultCallback, BaseAdapter.AdapterClickListener, FailableSupplier {
    public final Object owner;

    public PlayListItemCallback(Object obj) {
        this.owner = obj;
    }

    @Override // org.apache.commons.lang3.function.FailableSupplier
    public Object get() throws Throwable {
        // Adapts a callable into a supplier; any Throwable from call propagates unchanged.
        return ((FailableCallable) this.owner).call();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        PictureNineActivity.handleNineResult((PictureNineActivity) this.owner, (Uri) obj);
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        // Switches the music activity's pager to page 0, then loads the list keyed by the clicked
        // row's value under a decoded key. requireActivity throws if the fragment is detached.
        Fragment fragment = ((RefreshCallback) this.owner).owner;
        ((MusicActivity) fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
        ((MusicActivity) fragment.requireActivity()).musicListFragment.getMusicList(String.valueOf(hashMap.get(RefreshCallback.decryptString("5a49"))));
    }
}
