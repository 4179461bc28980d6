/*
 * Draws two strokes on DrawActivity's PaletteView with synthetic touch events. It then checks the
 * undo, redo and clear cards through the size of the board's drawingList and its hasDrawing flag.
 */
package com.app.taoappvip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.app.taoappvip.widget.PaletteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    /**
     * A down, move and up sequence at rising event times; each full sequence adds one entry to
     * drawingList.
     */
    private static void stroke(PaletteView board, float y) {
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, y + 5, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, y + 10, 0));
    }

    @Test
    public void strokesCanBeUndoneRedoneAndCleared() {
        DrawActivity screen = Robolectric.buildActivity(DrawActivity.class).setup().get();
        PaletteView board = screen.binding.paletteView;
        stroke(board, 20);
        stroke(board, 80);
        assertEquals(2, board.drawingList.size());

        // card1 undoes the latest stroke.
        screen.binding.card1.performClick();
        assertEquals(1, board.drawingList.size());
        // card2 redoes it, bringing the count back to two.
        screen.binding.card2.performClick();
        assertEquals(2, board.drawingList.size());
        // Redo with nothing undone changes nothing.
        screen.binding.card2.performClick();
        assertEquals(2, board.drawingList.size());

        // card5 clears the board, leaving no entries and no drawing.
        screen.binding.card5.performClick();
        assertTrue(board.drawingList.isEmpty());
        assertFalse(board.hasDrawing);
    }
}
