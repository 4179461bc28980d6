/*
 * One handler object stands in for six listener interfaces, and the constructor fixes both the
 * owner object and an int kind. Only onItemClick reads kind: kind 0 passes an app-list click to
 * AppManagerActivity, kind 6 builds and shows a three-button Material dialog, and every other
 * value starts MovieSearchActivity. Every other callback ignores kind and casts owner straight to
 * one fixed page type. An instance must therefore be created with the owner type that matches the
 * interface it is registered for, or the callback throws ClassCastException when it fires.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.movie.activity.MovieSearchActivity;
import com.app.taoappvip.movie.fragment.MovieFragment;
import com.app.taoappvip.movie.fragment.MovieRefreshCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;

import java.util.HashMap;

import model.AppManagerItem;

import com.google.android.material.slider.LabelFormatter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * ActivityCallbackHandler — 统一的通用回调处理器。
 * onItemClick 按 kind 区分：
 *  0: AppManagerActivity$2 — 应用列表条目点击
 *  6: WallpaperTwoHorizontalRefreshCallback — 弹出带三个按钮的对话框
 *  其他: MovieRefreshCallback — 打开 MovieSearchActivity
 * 其余回调方法各自直接转交给对应的页面。
 */
public final class ActivityCallbackHandler implements BaseAdapter.AdapterClickListener, NavigationBarView.OnItemSelectedListener, LabelFormatter, ActivityResultCallback, ViewUtils.OnApplyWindowInsetsListener, OnLoadMoreListener {
    /**
     * Only onItemClick reads this; any value other than 0 and 6 falls into the movie branch.
     */
    public final int kind;       // 标识调用类型
    /**
     * The expected runtime type depends on the callback the instance is registered for, and each
     * method casts it without a check.
     */
    public final Object owner;  // 捕获的外部实例（Activity/匿名内部类引用）

    public ActivityCallbackHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 0:
                // Case 0 expects the AppListClickOwner as owner and unwraps its
                // this$0 to reach the activity.
                AppManagerActivity.onAppItemClick(((AppListClickOwner) owner).activity, view, (AppManagerItem) item, position);
                break;
            case 6: {
                // The item must be a HashMap here, and the owner must be a
                // WallpaperTwoHorizontalRefreshCallback; either mismatch throws
                // ClassCastException.
                HashMap map = (HashMap) item;
                WallpaperTwoHorizontalRefreshCallback listener = (WallpaperTwoHorizontalRefreshCallback) owner;
                // All three buttons are created with null listeners, and the dialog is built from
                // the owner's activity context.
                AlertDialog dialog = new MaterialAlertDialogBuilder(listener.activity.context)
                        .setNeutralButton(WallpaperTwoHorizontalRefreshCallback.decodeString("a5274f0e0b58"), null)
                        .setNegativeButton(WallpaperTwoHorizontalRefreshCallback.decodeString("a43a55053366"), null)
                        .setPositiveButton(WallpaperTwoHorizontalRefreshCallback.decodeString("a6097c103f5a"), null).create();
                dialog.setTitle(WallpaperTwoHorizontalRefreshCallback.decodeString("a613780f3f471c16493a3f55"));
                // The message is the map value passed through String.valueOf, so a missing key
                // shows the text "null" instead of throwing.
                dialog.setMessage(String.valueOf(map.get(WallpaperTwoHorizontalRefreshCallback.decodeString("3761"))));
                // The show listener receives this dialog, the map and the value 1. It has to be
                // set before show() below, or it will not run for this showing.
                dialog.setOnShowListener(new DialogShowListener5(listener, dialog, map, 1));
                dialog.show();
                break;
            }
            // Any kind other than 0 and 6 is treated as MovieRefreshCallback. The map value is turned
            // into a string with String.valueOf, so a missing key is passed on as "null" rather
            // than failing.
            default: {
                HashMap map = (HashMap) item;
                // The owner must be a MovieRefreshCallback; its fragment's context both builds the
                // Intent and starts the activity.
                MovieFragment fragment = ((MovieRefreshCallback) owner).fragment;
                fragment.context.startActivity(new Intent(fragment.context, MovieSearchActivity.class)
                        .putExtra(MovieRefreshCallback.decode("352c2f2b"),
                                String.valueOf(map.get(MovieRefreshCallback.decode("2f3e3e3b2a")))));
                break;
            }
        }
    }

    @Override
    public String getFormattedValue(float v) {
        // Slider label text comes entirely from MusicSearchActivity.formatValue with the owner,
        // and kind is not consulted.
        return MusicSearchActivity.formatValue((MusicSearchActivity) owner, v);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The returned insets come from the activity's handler unchanged, so whatever it consumes
        // or passes on is what the view tree receives.
        return ShortVideoTestActivity.applyFabInsets((ShortVideoTestActivity) owner, view, insets, padding);
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to Uri, so a result of another type throws ClassCastException, while
        // a null result passes the cast and is handed on as null.
        PictureTextActivity.handleActivityResult((PictureTextActivity) owner, (Uri) result);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The boolean is the page's answer; under the NavigationBarView contract, true marks the
        // tapped item as selected.
        return Main2Activity.handleNavigation((Main2Activity) owner, item);
    }

    @Override
    public void onLoadMore(RefreshLayout itemClickReceiver) {
        // The RefreshLayout is passed on unchanged, and this method does not finish the load-more
        // state itself.
        StickerSearchActivity.loadMoreStickers((StickerSearchActivity) owner, itemClickReceiver);
    }
}
