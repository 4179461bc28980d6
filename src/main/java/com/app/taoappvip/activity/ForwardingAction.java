/*
 * One class serves two unrelated interfaces, and what target and value hold depends on which
 * method is used. As a ListenerSet.Event it carries an EventTime and a Player.Commands and replays
 * them to each AnalyticsListener. As an OnRefreshListener it carries a SgameImageActivity and a
 * String for that activity's refresh handler.
 */
package com.app.taoappvip.activity;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * ForwardingAction — 持有两个捕获值的转发处理器。
 *  invoke(listener) — 把 onAvailableCommandsChanged(eventTime, availableCommands) 转发给 AnalyticsListener
 *  onSourceReady(callback) — 转交给 SgameImageActivity.handleRefresh
 */
public final class ForwardingAction implements OnRefreshListener, ListenerSet.Event {
    public final Object target;   // 捕获的实例
    public final Object value;     // 捕获的额外参数

    public ForwardingAction(Object target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onAvailableCommandsChanged((AnalyticsListener.EventTime) target, (Player.Commands) value);
    }

    @Override
    public void onRefresh(RefreshLayout callback) {
        // The same captured String is passed along with the RefreshLayout on every
        // pull-to-refresh.
        SgameImageActivity.handleRefresh((SgameImageActivity) target, (String) value, callback);
    }
}
