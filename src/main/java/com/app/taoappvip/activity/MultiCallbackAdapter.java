/*
 * Implements five callback interfaces in one class, and each method casts target to the class that
 * its use expects. Only onItemClick looks at type. Type 0 opens an app-manager item, type 3 builds
 * a browser Intent from the game fragment's list, and every other value goes to the movie screen.
 * accept, getFormattedValue, invoke and onRefresh ignore type, so an instance only makes sense for
 * the interface it was registered under.
 */
package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.app.taoappvip.fragment.GameFragment;
import com.app.taoappvip.fragment.GameRefreshCallback;
import com.app.taoappvip.fragment.MusicPlayDialogCallback;
import com.app.taoappvip.fragment.MusicTwoFragment;
import com.app.taoappvip.movie.activity.MovieActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.HashMap;

import model.AppManagerItem;

import com.google.android.material.slider.LabelFormatter;


import java.util.function.Consumer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


public final class MultiCallbackAdapter implements BaseAdapter.AdapterClickListener, OnRefreshListener, Consumer, LabelFormatter, ListenerSet.Event {
    public final Object target;
    public final int type;

    public MultiCallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Serves as an error consumer: the Throwable is passed to the picture-nine screen's error
        // handler.
        PictureNineActivity.handleError((PictureNineActivity) this.target, (Throwable) obj);
    }

    @Override
    public final String getFormattedValue(float f) {
        // The slider value is cut toward zero before formatting, so 12.9 is shown as 12.
        return ((MusicPlayDialogCallback) this.target).owner.this$0.formatTime((int) f);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmKeysRestored((AnalyticsListener.EventTime) this.target);
    }

    @Override
    public final void onRefresh(RefreshLayout loadCallback) {
        ((AvatarTwoActivity) this.target).handleRefresh(loadCallback);
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        switch (this.type) {
            case 0:
                AppManagerActivity.onAppItemClick((AppManagerActivity) this.target, view, (AppManagerItem) obj, i);
                return;
            case 3:
                GameRefreshCallback gameCallback = (GameRefreshCallback) this.target;
                Intent intent = new Intent();
                GameFragment gameFragment = gameCallback.fragment;
                // The extra's value is a decoded prefix joined to one field of the row at position
                // i in the fragment's list. A missing field is added as the text "null". All keys
                // are decoded through GameRefreshCallback at click time.
                intent.putExtra(GameRefreshCallback.decrypt("e27701595530"), GameRefreshCallback.decrypt("6d312d292e64382d752d2d747a3d2f2b6e6d263c") + ((HashMap) GameFragment.getListmap(gameFragment).get(i)).get(GameRefreshCallback.decrypt("702a33")));
                intent.setClass(gameFragment.context, GameBrowserActivity.class);
                gameFragment.startActivity(intent);
                return;
            default:
                MovieActivity.handleItemClick((MovieActivity) this.target, view, (HashMap) obj, i);
                return;
        }
    }
}
