package com.app.taoappvip.activity;

import android.content.Intent;
import android.view.View;

import com.app.taoappvip.base.BaseAdapter;
import com.google.common.base.Function;

import java.util.HashMap;

// Opens AvatarTwoActivity for a clicked item; as a Function it always returns the captured source.

public final class AvatarItemClickListener implements BaseAdapter.AdapterClickListener, Function {

    public final Object source;

    public AvatarItemClickListener(Object source) {
        this.source = source;
    }

    /**
     * The input clock is cast but unused; the captured source must be an AnalyticsCollector.
     */
    @Override
    public Object apply(Object o) {
        com.google.android.exoplayer2.util.Clock clock = (com.google.android.exoplayer2.util.Clock) o;
        return (com.google.android.exoplayer2.analytics.AnalyticsCollector) this.source;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        HashMap dataMap = (HashMap) item;
        // The click path requires the source to be an AvatarOneActivity$1, so one instance serves
        // only one of its two roles.
        AvatarOneActivity$1 context = (AvatarOneActivity$1) this.source;
        context.getClass();
        Intent intent = new Intent();
        AvatarOneActivity innerInstance = context.this$0;
        intent.setClass(innerInstance.context, AvatarTwoActivity.class);
        // Missing map keys are passed on as the string "null" rather than omitted.
        intent.putExtra(AvatarOneActivity$1.decryptString("406c"), String.valueOf(dataMap.get(AvatarOneActivity$1.decryptString("4c757672"))));
        intent.putExtra(AvatarOneActivity$1.decryptString("4b77"), String.valueOf(dataMap.get(AvatarOneActivity$1.decryptString("7d4c77"))));
        innerInstance.startActivity(intent);
    }
}
