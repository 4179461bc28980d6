package com.app.taoappvip.activity;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.base.BaseAdapter;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import model.AppManagerItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Shared listener implementation; {@code key} selects which caller it serves.
 */
public final class ListenerAdapter implements BaseAdapter.AdapterClickListener, OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
   /**
    * Each callback casts target to one fixed activity type, so an instance works for only one
    * interface. (ExoPlayer's own listener-set events that stood here are dropped.)
    */
   public final int key;
   public final Object target;

   public ListenerAdapter(Object target, int key) {
      this.key = key;
      this.target = target;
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
