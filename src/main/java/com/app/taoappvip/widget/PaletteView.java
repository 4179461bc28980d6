/*
 * Turns touch gestures into paths drawn on an off-screen bitmap, which onDraw copies to the
 * screen. Each finished stroke is stored with a copy of the pen paint, so redraw can replay the
 * list onto a cleared bitmap after a size change or after the owner edits drawingList. Eraser mode
 * paints with CLEAR, which punches transparent pixels into the bitmap instead of laying down a
 * colour.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Drawing board for finger strokes. Finished strokes are kept in {@link #drawingList} so the
 * owner can move them to {@link #removedList} and back (undo/redo) and then {@link #redraw()}.
 */
public class PaletteView extends View {
    /** CARD3_MODE draws with the pen, CARD4_MODE erases. */
    public enum Mode { CARD3_MODE, CARD4_MODE }

    public static class DrawingItem {
        final Path path;
        final Paint paint;

        DrawingItem(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public ArrayList<DrawingItem> drawingList;
    public ArrayList<DrawingItem> removedList;
    public Bitmap bufferBitmap;
    /**
     * Set true by the first finished stroke; nothing in this class sets it back.
     */
    public boolean hasDrawing;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Draws into bufferBitmap; null until the view has a non-zero size, and while null, touch
     * input is refused.
     */
    private Canvas bufferCanvas;
    private Path path;
    private float lastX;
    private float lastY;

    public PaletteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(20);
        paint.setColor(Color.BLACK);
        // The owner saves the picture from the drawing cache.
        setDrawingCacheEnabled(true);
    }

    public void setMode(Mode mode) {
        // A fresh CLEAR transfer mode erases; null restores normal drawing with the current
        // colour.
        paint.setXfermode(mode == Mode.CARD4_MODE ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public void setPenRawSize(int size) {
        paint.setStrokeWidth(size);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    /** Paints the kept strokes again onto a cleared buffer. */
    public void redraw() {
        if (bufferBitmap == null) {
            return;
        }
        // Replay order matters: an eraser stroke clears only the strokes listed before it.
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        if (drawingList != null) {
            for (DrawingItem item : drawingList) {
                bufferCanvas.drawPath(item.path, item.paint);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A new size discards the old pixels; the replay puts every finished stroke back at
            // its original, unscaled coordinates.
            bufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(bufferBitmap);
            redraw();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bufferCanvas == null) {
            // Returning false before layout leaves the gesture unconsumed; returning true
            // otherwise is what keeps MOVE and UP events coming after DOWN.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line: the last touch point is the control point and the curve ends
                // halfway to the new one, so last (10, 10) and now (20, 30) give a curve to (15,
                // 20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                // The whole path so far is drawn again on each move; only its newest segment adds
                // anything.
                bufferCanvas.drawPath(path, paint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (drawingList == null) {
                    drawingList = new ArrayList<>(20);
                }
                // The paint is copied so that later colour, width or mode changes leave the saved
                // stroke as it was drawn.
                drawingList.add(new DrawingItem(path, new Paint(paint)));
                hasDrawing = true;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
