/*
 * Draws a wheel of equal sectors, one per name, rotated by startAngle, with a fixed pointer at the
 * top. Spinning is driven from outside: an animator's listeners write startAngle each frame and
 * call onSpinEnd at the end, which normalises the angle, redraws and passes the index from
 * queryPosition to the owning layout. setNames recomputes the geometry fields and resets the
 * resting angle.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lucky wheel: one coloured sector per name, turned by {@link #startAngle}. A fixed pointer at
 * the top marks the chosen sector.
 *
 * <p>Sector i is drawn clockwise from {@code startAngle - 90 + i * 360 / n} degrees (0 = three
 * o'clock), so with {@code startAngle == offsetAngle} (mod {@link #sectorAngle}) the pointer sits
 * in the middle of a sector. Spins in LuckyWheelActivity end on such an angle.
 */
public class RotatePan extends View {
    private static final int[] SECTOR_COLORS = {Color.rgb(255, 133, 132), Color.rgb(254, 104, 105)};

    /** Rotation of the wheel in degrees, clockwise; set by {@link PanUpdateListener}. */
    public int startAngle;
    /** Whole degrees per sector, 360 / number of names (at least 1). */
    public int sectorAngle = 360;
    /** Half a sector: the angle past a sector boundary where the pointer is centred. */
    public int offsetAngle = 180;

    /** Layout whose lights and listener follow this wheel's spins; set by that layout. */
    LuckPanLayout luckPanLayout;

    private final List<String> names = new ArrayList<>();
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelBounds = new RectF();
    private final Path pointer = new Path();

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        pointerPaint.setColor(Color.rgb(255, 193, 7));
    }

    public void setNames(List<String> names) {
        this.names.clear();
        if (names != null) {
            this.names.addAll(names);
        }
        // An empty or null list still yields one full-circle sector, so nothing divides by zero.
        int count = Math.max(1, this.names.size());
        // Integer division: 7 names give 51 degrees and an offset of 25, while drawing uses the
        // exact 360 / 7, about 51.43.
        sectorAngle = Math.max(1, 360 / count);
        offsetAngle = sectorAngle / 2;
        // Rest with the pointer in the middle of a sector.
        startAngle = offsetAngle;
        invalidate();
    }

    /** Index in the names of the sector under the pointer, for the current {@link #startAngle}. */
    public int queryPosition() {
        int count = Math.max(1, names.size());
        float sweep = 360f / count;
        // The pointer is at the top, which is where sector 0 starts when startAngle is 0.
        float fromFirstSector = ((-startAngle) % 360 + 360) % 360;
        // The clamp keeps float rounding near 360 from yielding an index equal to count.
        return Math.min(count - 1, (int) (fromFirstSector / sweep));
    }

    /** Called by {@link PanEndListener} once a spin has stopped. */
    void onSpinEnd() {
        // The final value can be many turns past 360 or negative; this folds it into 0..359 before
        // the sector is read.
        startAngle = (startAngle % 360 + 360) % 360;
        invalidate();
        if (luckPanLayout != null) {
            // The index lies in 0..count-1; an empty name list reports 0.
            luckPanLayout.onSpinEnd(queryPosition());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The wheel is the largest circle that fits the padded area, centred in it.
        float radius = Math.min(width, height) / 2f;
        // Zero or negative before layout or when padding fills the view; nothing is drawn then.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        wheelBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

        int count = Math.max(1, names.size());
        float sweep = 360f / count;
        for (int i = 0; i < count; i++) {
            float from = startAngle - 90 + i * sweep;
            // An odd count would put two equal colours side by side at the seam; use a third shade.
            int color = (count % 2 == 1 && count > 1 && i == count - 1)
                    ? Color.rgb(255, 160, 122) : SECTOR_COLORS[i % 2];
            sectorPaint.setColor(color);
            canvas.drawArc(wheelBounds, from, sweep, true, sectorPaint);
            // A sector without a name occurs only for an empty list, whose single sector stays
            // blank.
            if (i < names.size()) {
                // Write the name upright along the sector's middle line, towards the rim.
                canvas.save();
                // Rotating by the sector's middle angle plus 90 turns the straight-up direction
                // onto that middle line; a middle angle of -90, the top, needs no rotation.
                canvas.rotate(from + sweep / 2 + 90, cx, cy);
                canvas.drawText(names.get(i), cx, cy - radius * 0.65f, textPaint);
                canvas.restore();
            }
        }

        // The pointer is a downward triangle on the rim at the top, 2 * size wide and deep, plus a
        // hub circle, with size equal to 12% of the radius.
        float size = radius * 0.12f;
        pointer.reset();
        pointer.moveTo(cx - size, cy - radius);
        pointer.lineTo(cx + size, cy - radius);
        pointer.lineTo(cx, cy - radius + size * 2);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
        canvas.drawCircle(cx, cy, size, pointerPaint);
    }
}
