/*
 * A LinearLayoutManager with a PagerSnapHelper: attaching to a RecyclerView installs the snap
 * helper and a child listener, and a scroll state of idle reports the snapped page to the
 * listener.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A full-page list that snaps one item at a time and reports the page that settles. */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private ViewPagerListener listener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(ViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Fires whenever a child attaches while it is the only one laid out, as when the
                // first page appears.
                if (listener != null && getChildCount() == 1) {
                    listener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        View view = snapHelper.findSnapView(this);
        // Reports only when idle, after the snap has settled; the last adapter position is flagged
        // as the bottom, for example position 9 of 10 items.
        if (state == RecyclerView.SCROLL_STATE_IDLE && view != null && listener != null) {
            int position = getPosition(view);
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
