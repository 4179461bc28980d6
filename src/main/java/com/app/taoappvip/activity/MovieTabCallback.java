/*
 * Implements two unrelated callbacks on one BaseActivity reference. List item clicks go to a
 * static helper on AppManagerActivity, and tab setup goes to one on MovieActivity. Each method
 * casts activity to its own type, so only the method that matches the real activity may be called.
 */
package com.app.taoappvip.activity;

import android.view.View;

import com.app.taoappvip.base.BaseActivity;
import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.movie.activity.MovieActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import model.AppManagerItem;

/**
 * 应用管理列表的点击回调与电影Tab标签的配置回调
 */
public final class MovieTabCallback implements BaseAdapter.AdapterClickListener,
        TabLayoutMediator.TabConfigurationStrategy {

    public final BaseActivity activity; // 外部实例

    public MovieTabCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        // The helper takes the item object before the position, the reverse of the interface's
        // order.
        AppManagerActivity.onAppItemClick((AppManagerActivity) activity, view, (AppManagerItem) obj, position);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        MovieActivity.configureTab((MovieActivity) activity, tab, position);
    }
}
