/*
 * One object that stands in for four callback interfaces, with each method casting the shared
 * target to a different owner type. The target must be an AvatarMakeActivity for result callbacks,
 * a MusicNetEaseActivity for item clicks, a SearchActivity for tab setup, or a MusicListFragment$1
 * for the more button. Calling a method whose cast does not match the target throws
 * ClassCastException.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.SourceChoiceCallback;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.adapter.MusicAdapter;
import com.app.taoappvip.music.fragment.MusicListFragment;
import com.app.taoappvip.music.fragment.MusicListFragment$1;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

public final class MultiCallbackListener2 implements ActivityResultCallback, BaseAdapter.AdapterClickListener,
        TabLayoutMediator.TabConfigurationStrategy, MusicAdapter.MusicAdapterMoreListener {
    public final Object target;

    public MultiCallbackListener2(Object target2) {
        this.target = target2;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is cast to Uri, so the launcher this is registered with must deliver a Uri.
        AvatarMakeActivity.onAvatarUriPicked((AvatarMakeActivity) this.target, (Uri) obj);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // The argument order changes here: the item map is passed before the position.
        MusicNetEaseActivity.onMusicItemClick((MusicNetEaseActivity) this.target, view, (HashMap) obj, i);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        SearchActivity.applyTabTitle6((SearchActivity) this.target, tab, i);
    }

    @Override
    public void onMoreClick(HashMap hashMap) {
        MusicListFragment fragment = ((MusicListFragment$1) this.target).this$0;
        // Reads one map value as text and fetches content into the MusicActivity sheet layout.
        // requireActivity throws if the fragment is detached, and the host activity must be a
        // MusicActivity.
        SourceChoiceCallback.fetchContent(fragment.context, String.valueOf(hashMap.get(MusicListFragment$1.decryptString("064650"))), ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout, fragment.requireActivity());
    }
}
