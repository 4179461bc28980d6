// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A banner: a {@link ViewPager2} whose pages come from a {@link BaseBannerAdapter}; it turns the
 * page automatically every few seconds (paused while the user drags, the lifecycle is paused or
 * the view is detached) and draws a dot indicator at the bottom.
 */
public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    /**
     * The page interval is fixed here; the library lets setInterval change it.
     */
    private static final long INTERVAL_MS = 3000L;

    private final ViewPager2 viewPager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @Nullable private BaseBannerAdapter<T> adapter;
    @Nullable private Lifecycle lifecycle;
    private boolean looping;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && looping) {
                    startLoop();
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return this;
    }

    /** Shows {@code data} and starts turning the pages. */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("You must set an adapter for BannerViewPager");
        }
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        int size = adapter.getListSize();
        // With repeated pages, start in the middle on a copy of item 0 so both directions work.
        int start = adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_COPIES / 2) : 0;
        viewPager.setCurrentItem(start, false);
        looping = adapter.isLooping();
        startLoop();
        invalidate();
    }

    private void startLoop() {
        removeCallbacks(nextPage);
        if (looping && isAttachedToWindow()) {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    private void stopLoop() {
        removeCallbacks(nextPage);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this);
            lifecycle = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getListSize();
        if (count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3f * density;
        float gap = 8f * density;
        float total = (count - 1) * (2 * radius + gap);
        float x = (getWidth() - total) / 2f;
        float y = getHeight() - 10f * density;
        int selected = viewPager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            // Dot colours, radius and spacing are fixed in this stub, while the library lets the
            // indicator's colours, size and style be set.
            dotPaint.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(x, y, radius, dotPaint);
            x += 2 * radius + gap;
        }
    }
}
