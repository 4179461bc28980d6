package com.app.taoappvip.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.base.BaseAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ufeb5u628u647ufea9_2;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import model.AppManagerItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Shared listener implementation; {@code key} selects which caller it serves.
 */
public final class ListenerAdapter implements BaseAdapter.AdapterClickListener, OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy, ufeb5u628u647ufea9_2.ufeddu628u640u642 {
   /**
    * Only invoke branches on key; every other callback casts target to one fixed activity type, so
    * an instance works for only one interface.
    */
   public final int key;
   public final Object target;

   public ListenerAdapter(Object target, int key) {
      this.key = key;
      this.target = target;
   }

   @Override
   public void invoke(Object listener) {
      switch (this.key) {
         // Key 4 passes the playback error held by the playback info to the player listener; every
         // other key sends the seek-processed event.
         case 4:
            ((Player.u628ufe99u630u646_2)listener).onPlayerError(((com.google.android.exoplayer2.u633u62eufeabufebd_2)this.target).ﺙلﺩج);
            return;
         default:
            ((AnalyticsListener)listener).onSeekProcessed((AnalyticsListener.EventTime)this.target);
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
      return ((SearchPictureActivity) this.target).onFabInsets(view, insets, padding);
   }

   @Override
   public void onLoadMore(RefreshLayout callback) {
      ((AvatarTwoActivity) this.target).handleLoadMore(callback);
   }

   @Override
   public void onItemClick(View view, int position, Object item) {
      AppManagerActivity.onAppItemClick((AppManagerActivity)this.target, view, (AppManagerItem)item, position);
   }

   @Override
   public void onConfigureTab(TabLayout.Tab tab, int position) {
      SniffActivity.setTabTitle((SniffActivity)this.target, tab, position);
   }
}
