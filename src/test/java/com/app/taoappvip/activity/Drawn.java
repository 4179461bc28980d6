/*
 * Renders a view onto an off-screen bitmap canvas, then reads back each text draw call that
 * Robolectric's ShadowCanvas recorded.
 */
package com.app.taoappvip.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

/** What a view draws: the text it writes on a canvas, in order. */
final class Drawn {
    private Drawn() {
    }

    static List<ShadowCanvas.TextHistoryEvent> texts(View view) {
        // Both sides are clamped to at least 1 because createBitmap rejects a zero size, which an
        // unmeasured view reports.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()),
                Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<ShadowCanvas.TextHistoryEvent> texts = new ArrayList<>();
        // Events come back in the order they were drawn.
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i));
        }
        return texts;
    }
}
