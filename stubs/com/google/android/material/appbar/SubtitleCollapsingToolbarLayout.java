// Stand-in for SubtitleCollapsingToolbarLayout (com.hendraanggrian.material:collapsingtoolbarlayout-subtitle),
// which no registry here serves; written for this project, not the library's code: only the members this app calls.
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link CollapsingToolbarLayout} that also shows a subtitle. The subtitle is drawn under the
 * expanded title (the expanded title is moved up to make room) and fades out as the layout
 * collapses.
 */
public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {

    private final TextPaint subtitlePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    @Nullable private CharSequence subtitle;
    /** Expanded-title bottom margin before room was made for the subtitle; -1 until first needed. */
    private int baseMarginBottom = -1;
    private int reservedSpace;
    private float collapseFraction;
    @Nullable private AppBarLayout appBar;

    private final AppBarLayout.OnOffsetChangedListener offsetListener = (layout, verticalOffset) -> {
        int range = getHeight() - getMinimumHeight();
        float fraction = range > 0 ? Math.min(1f, Math.max(0f, -verticalOffset / (float) range)) : 0f;
        if (fraction != collapseFraction) {
            collapseFraction = fraction;
            invalidate();
        }
    };

    public SubtitleCollapsingToolbarLayout(@NonNull Context context) {
        this(context, null);
    }

    public SubtitleCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubtitleCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout attributes are never read for the subtitle. Its color comes from the theme's
     * secondary text color, and its size is half the expanded title size, at least 14sp. The
     * library, by contrast, takes the subtitle and its expanded and collapsed text appearances
     * from layout attributes.
     */
    private void init(Context context) {
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorSecondary});
        subtitlePaint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
        float minSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 14f, context.getResources().getDisplayMetrics());
        subtitlePaint.setTextSize(Math.max(minSize, getExpandedTitleTextSize() * 0.5f));
    }

    public void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        updateReservedSpace();
        invalidate();
    }

    private void updateReservedSpace() {
        if (baseMarginBottom < 0) {
            baseMarginBottom = getExpandedTitleMarginBottom();
        }
        TextPaint.FontMetricsInt fm = subtitlePaint.getFontMetricsInt();
        int wanted = TextUtils.isEmpty(subtitle) ? 0 : (fm.descent - fm.ascent) + fm.descent;
        if (wanted != reservedSpace) {
            reservedSpace = wanted;
            setExpandedTitleMarginBottom(baseMarginBottom + reservedSpace);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            appBar = (AppBarLayout) parent;
            appBar.addOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (appBar != null) {
            appBar.removeOnOffsetChangedListener(offsetListener);
            appBar = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        // Once fully collapsed the subtitle is not drawn at all, and before that it only fades in
        // place. The library instead moves the subtitle into the collapsed bar under the collapsed
        // title, using a separate collapsed text appearance.
        if (TextUtils.isEmpty(subtitle) || !isTitleEnabled() || collapseFraction >= 1f) {
            return;
        }
        int margin = baseMarginBottom < 0 ? getExpandedTitleMarginBottom() : baseMarginBottom;
        float available = getWidth() - getExpandedTitleMarginStart() - getExpandedTitleMarginEnd();
        if (available <= 0) {
            return;
        }
        CharSequence text = TextUtils.ellipsize(subtitle, subtitlePaint, available, TextUtils.TruncateAt.END);
        float baseline = getHeight() - margin - subtitlePaint.getFontMetrics().descent;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float textWidth = subtitlePaint.measureText(text, 0, text.length());
        float x = rtl ? getWidth() - getExpandedTitleMarginStart() - textWidth : getExpandedTitleMarginStart();
        int baseAlpha = Color.alpha(subtitlePaint.getColor());
        int oldAlpha = subtitlePaint.getAlpha();
        subtitlePaint.setAlpha((int) (baseAlpha * (1f - collapseFraction)));
        canvas.drawText(text, 0, text.length(), x, baseline, subtitlePaint);
        subtitlePaint.setAlpha(oldAlpha);
    }
}
