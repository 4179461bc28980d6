/*
 * Bridges three callback APIs to helpers on other classes. invoke lets ListenerSet deliver a
 * seek-start event, with target holding the event time. onGranted hands a permission result to
 * ProtractorActivity. onMoreClick takes part of a text value from the clicked row's map and calls
 * SourceChoiceCallback.fetchContent with it, along with the music activity's sheet layout and the
 * host activity.
 */
package com.app.taoappvip.activity;

import com.app.taoappvip.utils.SourceChoiceCallback;

import androidx.fragment.app.FragmentActivity;

import com.app.taoappvip.music.activity.MusicActivity;
import com.app.taoappvip.music.adapter.MusicAdapter;
import com.app.taoappvip.music.fragment.MusicListFragment;
import com.app.taoappvip.music.fragment.MusicListFragment$4;
import com.app.taoappvip.utils.DialogUtils;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.hjq.permissions.OnPermissionCallback;

import java.util.HashMap;
import java.util.List;

/**
 * One object implements three unrelated interfaces; target's real type must match whichever
 * interface method is called, since each casts it differently.
 */
public final class MusicListListener implements
        OnPermissionCallback, MusicAdapter.MusicAdapterMoreListener, ListenerSet.Event {

    public final Object target; // 外部实例（可能多种类型，因此使用Object）

    public MusicListListener(Object owner) {
        this.target = owner;
    }

    /**
     * ListenerSet calls invoke once for each registered listener, so every AnalyticsListener
     * receives onSeekStarted with the same event time.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onSeekStarted((AnalyticsListener.EventTime) target);
    }

    @Override
    public void onGranted(List<String> result, boolean all) {
        // XXPermissions passes the granted permissions and a flag that is true only when all
        // requested permissions were granted.
        ProtractorActivity.notifyPermissionResult((ProtractorActivity) target, result, all);
    }

    @Override
    public void onMoreClick(HashMap paramHashMap) {
        MusicListFragment fragment = ((MusicListFragment$4) target).this$0;
        FragmentActivity activity = fragment.context;
        // requireActivity throws IllegalStateException if the fragment is detached, and the
        // activity must be a MusicActivity for the cast to succeed.
        SourceChoiceCallback.fetchContent(
                activity,
                DialogUtils.substringBetween(
                        String.valueOf(paramHashMap.get(MusicListFragment$4.decryptString("00716f7363787264"))),
                        MusicListFragment$4.decryptString("00716f736375"),
                        ""),
                ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout,
                fragment.requireActivity());
    }
}
