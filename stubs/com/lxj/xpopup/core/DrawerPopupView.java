// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup that slides in from the left or right edge over a dimmed background, like a navigation
 * drawer.
 */
public abstract class DrawerPopupView extends BasePopupView {

    private static final long ANIM_MS = 250L;
    private static final int DIM_COLOR = 0x80000000;

    private FrameLayout drawer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    private boolean fromRight() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
    }

    /**
     * The drawer here closes only through a tap outside or Back, with no drag gesture; the
     * library's drawer can also be dragged shut.
     */
    @Override
    protected void initPopupContent() {
        setBackgroundColor(Color.TRANSPARENT);
        setOnClickListener(v -> onOutsideTouch());
        drawer = new FrameLayout(getContext());
        drawer.setClickable(true); // taps on the drawer must not reach the background
        drawer.setFitsSystemWindows(true); // keep the content clear of the status and navigation bars
        TypedArray a = getContext().obtainStyledAttributes(new int[] {android.R.attr.colorBackground});
        drawer.setBackgroundColor(a.getColor(0, Color.WHITE));
        a.recycle();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                fromRight() ? Gravity.END : Gravity.START);
        addView(drawer, lp);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, drawer, true);
        }
    }

    @Override
    protected void doShowAnimation() {
        ((LayoutParams) drawer.getLayoutParams()).gravity = fromRight() ? Gravity.END : Gravity.START;
        drawer.setVisibility(View.INVISIBLE);
        drawer.post(() -> {
            drawer.setTranslationX(fromRight() ? drawer.getWidth() : -drawer.getWidth());
            drawer.setVisibility(View.VISIBLE);
            drawer.animate().translationX(0f).setDuration(ANIM_MS).start();
            animateDim(0f, 1f);
        });
    }

    @Override
    protected void doDismissAnimation(Runnable end) {
        drawer.animate()
                .translationX(fromRight() ? drawer.getWidth() : -drawer.getWidth())
                .setDuration(ANIM_MS)
                .withEndAction(end)
                .start();
        animateDim(1f, 0f);
    }

    private void animateDim(float from, float to) {
        android.animation.ValueAnimator dim = android.animation.ValueAnimator.ofFloat(from, to);
        dim.setDuration(ANIM_MS);
        dim.addUpdateListener(anim -> {
            float f = (float) anim.getAnimatedValue();
            setBackgroundColor(Color.argb((int) (Color.alpha(DIM_COLOR) * f), 0, 0, 0));
        });
        dim.start();
    }
}
