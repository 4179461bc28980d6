/*
 * Routes adapter item clicks and ExoPlayer listener-set events to per-screen handlers, with the
 * int type fixed at construction deciding both which branch runs and what class the stored target
 * is cast to. onItemClick serves the app-manager list, the avatar-making screen and the wallpaper
 * list, while invoke replays a stored video size or DRM event time onto the listener that
 * ListenerSet hands it. A target whose class does not match its type's branch fails with
 * ClassCastException at the cast.
 */
package com.app.taoappvip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.databinding.ActivityAvatarMakeBinding;
import com.app.taoappvip.utils.StorageUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

import model.AppManagerItem;

public final class DispatchListener2 implements BaseAdapter.AdapterClickListener, ListenerSet.Event {
    /**
     * Selects the branch: 0, 1 or any other value in onItemClick, and 4 or any other value in
     * invoke; both methods read the same number.
     */
    public final int type;
    /**
     * Receiver or payload for the selected branch: an activity callback for clicks, or the
     * VideoSize or EventTime to deliver for events.
     */
    public final Object target;

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        switch (this.type) {
            case 0:
                AppManagerActivity.onAppItemClick((AppManagerActivity) this.target, view, (AppManagerItem) obj, i);
                return;
            case 1:
                // Type 1: the clicked row's map supplies a string that StorageUtils.toBitmap turns
                // into the bitmap shown in image2 of the avatar-making layout.
                Object target = this.target;
                HashMap hashMap = (HashMap) obj;
                ((ActivityAvatarMakeBinding) ((AvatarPackDownloadCallback) target).activity.binding).image2.setImageBitmap(StorageUtils.toBitmap(String.valueOf(hashMap.get(AvatarPackDownloadCallback.decryptText("07595a5e")))));
                return;
            default:
                Object target2 = this.target;
                HashMap hashMap2 = (HashMap) obj;
                // Any type other than 0 and 1 builds a three-button dialog whose buttons carry
                // null listeners here; the title is fixed and the message comes from the row's
                // map.
                final WallpaperTwoFirstPageCallback wallpaperTwoFirstPageCallback = (WallpaperTwoFirstPageCallback) target2;
                final AlertDialog create = new MaterialAlertDialogBuilder(wallpaperTwoFirstPageCallback.activity.context).setNeutralButton(WallpaperTwoFirstPageCallback.decodeString("d9432b6a6f3c"), null).setNegativeButton(WallpaperTwoFirstPageCallback.decodeString("d85e31615702"), null).setPositiveButton(WallpaperTwoFirstPageCallback.decodeString("da6d18745b3e"), null).create();
                create.setTitle(WallpaperTwoFirstPageCallback.decodeString("da771c6b5b2378722d5e5b31"));
                create.setMessage(String.valueOf(hashMap2.get(WallpaperTwoFirstPageCallback.decodeString("4b05"))));
                // The show listener receives the dialog and the row map, and setting it before
                // show() lets it run on this first display.
                create.setOnShowListener(new WallpaperTwoItemDialogShowListener(wallpaperTwoFirstPageCallback, create, hashMap2));
                create.show();
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            // ListenerSet calls invoke once per registered listener, so the same VideoSize reaches
            // every Player.Listener.
            case 4:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            // Any type other than 4 treats the target as an EventTime and reports a released DRM
            // session to each AnalyticsListener.
            default:
                ((AnalyticsListener) obj).onDrmSessionReleased((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    public DispatchListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
