/*
 * Serves as a tab title strategy, an adapter item-click handler and a window-insets listener in
 * one object. Only onItemClick reads the type; onConfigureTab always forwards to SearchActivity
 * and onApplyWindowInsets always forwards to ThreeFragment, so the owner must be of the class the
 * callback in use expects. Type 1 opens a browser page built from a hero's numeric field. Every
 * other type starts playback of the whole list that a MusicListFragment shows.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.ThreeFragment;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.fragment.MusicListFragment;
import com.app.taoappvip.music.fragment.MusicListFragment$1;
import com.app.taoappvip.music.notification.MediaControllerHolder;
import com.app.taoappvip.music.notification.MediaItemCache;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MultiCallbackListener implements TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.AdapterClickListener, ViewUtils.OnApplyWindowInsetsListener {
    public final int type;
    public final Object owner;

    public MultiCallbackListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        SearchActivity.applyTabTitle5((SearchActivity) this.owner, tab, i);
    }

    @Override // com.app.taoappvip.base.BaseAdapter.AdapterClickListener
    public void onItemClick(View view, int i, Object obj) {
        int i2 = this.type;
        HashMap hashMap = (HashMap) obj;
        switch (i2) {
            case 1:
                SgameInfoHeroListCallback sgameInfoHeroListCallback = (SgameInfoHeroListCallback) this.owner;
                sgameInfoHeroListCallback.getClass();
                SgameInfoActivity sgameInfoActivity = sgameInfoHeroListCallback.activity;
                // The URL is a fixed prefix, the item's numeric value rounded to an int, then a
                // fixed suffix; for example a stored 105.0 or "104.6" both become 105. A missing
                // or non-numeric value makes parseDouble throw NumberFormatException.
                sgameInfoActivity.startActivity(new Intent(sgameInfoActivity.context, BrowserActivity.class).putExtra(SgameInfoHeroListCallback.stringDecrypt("59041d"), SgameInfoHeroListCallback.stringDecrypt("441f0307004a16034b050f0b484a101e07094a4e0e4245070f0501155f55020113464141415c01020504051a45070f0501155f440e141e1c1a09040212160b0640") + ((int) Math.round(Double.parseDouble(String.valueOf(hashMap.get(SgameInfoHeroListCallback.stringDecrypt("49080c0f0b")))))) + SgameInfoHeroListCallback.stringDecrypt("02471914")));
                return;
            // Type 0 also lands here, because only type 1 has its own case.
            default:
                MusicListFragment$1 musicListFragment$1 = (MusicListFragment$1) this.owner;
                musicListFragment$1.getClass();
                ArrayList arrayList = new ArrayList();
                MusicListFragment musicListFragment = musicListFragment$1.this$0;
                // Build a playable media item for every entry of the fragment's list
                Iterator it = ((ArrayList) MusicListFragment.getListmap(musicListFragment)).iterator();
                while (it.hasNext()) {
                    HashMap hashMap2 = (HashMap) it.next();
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString(MusicListFragment$1.decryptString("1552574b405b50171e555c5055121e554c4858584848123750475e4150455b5640404554"), String.valueOf(hashMap2.get(MusicListFragment$1.decryptString("1a525155"))));
                    builder.putString(MusicListFragment$1.decryptString("1552574b405b50171e555c5055121e554c4858584848123750475e4150455b515b4a4b40404554"), String.valueOf(hashMap2.get(MusicListFragment$1.decryptString("154e5b40475a"))));
                    builder.putString(MusicListFragment$1.decryptString("1552574b405b50171e555c5055121e554c4858584848123e555c5055434b50"), String.valueOf(hashMap2.get(MusicListFragment$1.decryptString("064650"))));
                    // Flag 2 is MediaItem.FLAG_PLAYABLE. Items are added in list order, so
                    // position i in the adapter matches index i in this list.
                    arrayList.add(new MediaBrowserCompat.MediaItem(builder.build().getDescription(), 2));
                }
                // The cache, the shared playList and the index are all set before play() is
                // called, so the service reads the new queue when playback starts.
                MediaItemCache.getInstance().mediaItems = arrayList;
                MusicActivity.playList = MusicListFragment.getListmap(musicListFragment);
                MediaItemCache.getInstance().index = i;
                MediaControllerHolder.getInstance().controller.getTransportControls().play();
                return;
        }
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding padding) {
        return ((ThreeFragment) this.owner).applyWindowInsets(view, windowInsetsCompat, padding);
    }
}
