/*
 * One object that serves several callback interfaces: player event dispatch, window-inset handling
 * for ExpressActivity, item clicks on music and hero lists, and tab setup for SearchActivity.
 * Which method runs depends on where the instance is registered. Each method casts the stored
 * target to the type it expects, so the kind and target must match that registration. The music
 * branch of the item click rebuilds the shared play queue and starts playback through the media
 * controller.
 */
package com.app.taoappvip.activity;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.adapter.MusicNetEaseAdapter;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.fragment.MusicListFragment;
import com.app.taoappvip.music.fragment.MusicListFragment$3;
import com.app.taoappvip.music.notification.MediaControllerHolder;
import com.app.taoappvip.music.notification.MediaItemCache;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MultiEventListener2 implements ViewUtils.OnApplyWindowInsetsListener, MusicNetEaseAdapter.OnMoreClickListener, TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.AdapterClickListener, ListenerSet.Event {
    public final int kind;
    public final Object target;

    public MultiEventListener2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            // Kind 5 delivers the target to a Player.Listener as a list of cues. Any other kind
            // sends the target to an AnalyticsListener as the EventTime of a DRM keys removed
            // event.
            case 5:
                ((Player.Listener) obj).onCues((List) this.target);
                return;
            default:
                ((AnalyticsListener) obj).onDrmKeysRemoved((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        // Kind is not read here, and every call delegates to ExpressActivity.
        return ExpressActivity.dispatchApplyFabInsets((ExpressActivity) this.target, view, windowInsets, initialPadding);
    }

    @Override // com.app.taoappvip.adapter.MusicNetEaseAdapter.OnMoreClickListener
    public void onItemClick(View view, int i, Object obj) {
        Object sink = this.target;
        int currentKind = this.kind;
        HashMap hashMap = (HashMap) obj;
        // Kind 3 expects an SgameQueryHeroListCallback sink; every other kind expects a
        // MusicListFragment$3.
        switch (currentKind) {
            case 3:
                SgameQueryHeroListCallback listener = (SgameQueryHeroListCallback) sink;
                listener.getClass();
                // The list offers two choices with index 0 preselected. The positive button hands
                // the clicked map to QueryChoiceClickListener, and the negative button has no
                // listener, so it only closes the dialog.
                CharSequence[] items = {SgameQueryHeroListCallback.decryptString("fd4b276c681ec200b46936"), SgameQueryHeroListCallback.decryptString("fd4b276c681e765b104a5b1e446936")};
                AlertDialog create = new MaterialAlertDialogBuilder(listener.activity.context).setPositiveButton(SgameQueryHeroListCallback.decryptString("fe793a4d470d"), new QueryChoiceClickListener(listener, hashMap)).setNegativeButton(SgameQueryHeroListCallback.decryptString("fd6a1970503e"), null).setSingleChoiceItems(items, 0, null).create();
                create.setTitle(SgameQueryHeroListCallback.decryptString("f169096f6d224c6d0e636936"));
                create.show();
                return;
            default:
                MusicListFragment$3 musicListFragment2 = (MusicListFragment$3) sink;
                musicListFragment2.getClass();
                // Each row of the fragment's list becomes a playable MediaItem, where flag 2 is
                // FLAG_PLAYABLE. Its metadata holds three values copied from the row, and
                // String.valueOf stores the text "null" for any missing key.
                ArrayList<MediaBrowserCompat.MediaItem> arrayList = new ArrayList<>();
                MusicListFragment fragment = musicListFragment2.this$0;
                for (HashMap hashMap2 : (ArrayList<HashMap>) MusicListFragment.getListmap(fragment)) {
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString(MusicListFragment$3.decryptString("6e55504c475c571019525b57521519524b4f5f5f4f4f15305740594657425c5147474253"), String.valueOf(hashMap2.get(MusicListFragment$3.decryptString("61555652"))));
                    builder.putString(MusicListFragment$3.decryptString("6e55504c475c571019525b57521519524b4f5f5f4f4f15305740594657425c565c4d4c47474253"), String.valueOf(hashMap2.get(MusicListFragment$3.decryptString("6e495c47405d"))));
                    builder.putString(MusicListFragment$3.decryptString("6e55504c475c571019525b57521519524b4f5f5f4f4f1539525b5752444c57"), String.valueOf(hashMap2.get(MusicListFragment$3.decryptString("6657"))));
                    MediaMetadataCompat metadata = builder.build();
                    arrayList.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), 2));
                }
                // The shared cache list, MusicActivity.playList and the start index are all set
                // before play() is sent. They therefore describe the same list, with i as the
                // clicked position.
                MediaItemCache.getInstance().mediaItems = arrayList;
                MusicActivity.playList = MusicListFragment.getListmap(fragment);
                MediaItemCache.getInstance().index = i;
                // The holder must already contain a controller, or this call throws
                // NullPointerException.
                MediaControllerHolder.getInstance().controller.getTransportControls().play();
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // The tab and its position go straight to SearchActivity, and kind is not consulted.
        SearchActivity.onSwitchButtonClick((SearchActivity) this.target, tab, i);
    }
}
