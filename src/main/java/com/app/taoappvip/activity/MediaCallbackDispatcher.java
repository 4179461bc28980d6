/*
 * Lets one class serve as an activity-result callback, two adapter more-listeners, an insets
 * listener, a tab strategy or an ExoPlayer listener event. Each method casts the stored target to
 * the type its caller implies and forwards to a handler. Only onActivityResult branches on type.
 * What the target means therefore depends on which interface the instance is handed to, and a
 * mismatch fails with ClassCastException.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.SourceChoiceCallback;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.adapter.MusicAdapter;
import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.adapter.MusicBangListAdapter;
import com.app.taoappvip.music.fragment.MusicListFragment;
import com.app.taoappvip.music.fragment.MusicListFragment$3;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

public final class MediaCallbackDispatcher implements ActivityResultCallback, MusicAdapter.OnMoreClickListener, ViewUtils.OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy, MusicBangListAdapter.MusicBangListMoreListener, ListenerSet.Event {
    // Selects which result handler onActivityResult forwards to
    public final int type;
    public final Object target;

    /**
     * Type matters only to onActivityResult; every other method ignores it.
     */
    public MediaCallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * As a ListenerSet event, the target is a CueGroup, and each Player.Listener the set invokes
     * receives onCues with that group.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onCues((CueGroup) this.target);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Type 0 sends the returned Uri to AvatarMakeActivity; every other value sends it to
        // PictureColorActivity.
        switch (this.type) {
            case 0:
                AvatarMakeActivity.onAvatarUriPicked((AvatarMakeActivity) this.target, (Uri) obj);
                break;
            default:
                PictureColorActivity.handleColorResult((PictureColorActivity) this.target, (Uri) obj);
                break;
        }
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        return QqBindActivity.notifyInsetsApplied((QqBindActivity) this.target, view, windowInsetsCompat, initialPadding);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        SearchActivity.applyTabTitle8((SearchActivity) this.target, tab, i);
    }

    /** A song's more button in a chart: its sources, to download from. */
    @Override // MusicBangListAdapter.MusicBangListMoreListener
    public void onMoreClick(View v, int position) {
        // Reaches the fragment through the enclosing MusicListFragment$3 target and then reads the
        // row at position. An out-of-range position throws from get. String.valueOf turns a
        // missing key into the text "null" rather than failing, and that text is passed on to
        // fetchContent with the music activity's sheet layout.
        MusicListFragment fragment = ((MusicListFragment$3) this.target).this$0;
        HashMap item = (HashMap) MusicListFragment.getListmap(fragment).get(position);
        SourceChoiceCallback.fetchContent(fragment.context, String.valueOf(item.get(MusicListFragment$3.decryptString(""))), ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout, fragment.requireActivity());
    }

    @Override // com.app.taoappvip.adapter.MusicAdapter.OnMoreClickListener
    public void onMoreClick(HashMap hashMap) {
        // The target must be a MusicKeywordSearchCallback; getClass() on the next line only forces
        // a NullPointerException if it is null.
        MusicKeywordSearchCallback parent = (MusicKeywordSearchCallback) this.target;
        parent.getClass();
        String str = String.valueOf(hashMap.get(MusicKeywordSearchCallback.decodeHexXor("751e1d1213")));
        // The second value is cut by substringBetween using a decoded start marker and an empty
        // end marker. Both values pass through String.valueOf, so downMusic always gets non-null
        // strings, even if they read "null".
        String strSubstringBetween = DialogUtils.substringBetween(String.valueOf(hashMap.get(MusicKeywordSearchCallback.decodeHexXor("75021c00100b0117"))), MusicKeywordSearchCallback.decodeHexXor("75021c001006"), "");
        MusicSearchActivity musicSearchActivity = parent.owner;
        Context context = musicSearchActivity.context;
        musicSearchActivity.downMusic(str, strSubstringBetween);
    }
}
