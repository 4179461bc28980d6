// Stand-in for AndroidWM (com.huangyz0918:androidwm), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package com.watermark.androidwm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.watermark.androidwm.bean.WatermarkImage;
import com.watermark.androidwm.bean.WatermarkText;

import java.util.List;

/** A background image with watermarks drawn onto a copy of it. */
public class Watermark {
    /** Width, in dp, of the screen that text sizes are given for. */
    private static final float REFERENCE_WIDTH_DP = 360f;

    private final Bitmap outputImage;

    Watermark(Bitmap background, List<WatermarkImage> images, List<WatermarkText> texts) {
        if (background == null) {
            outputImage = null;
            return;
        }
        outputImage = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(outputImage);
        int w = outputImage.getWidth();
        int h = outputImage.getHeight();
        for (WatermarkImage image : images) {
            Bitmap bitmap = image.getImage();
            if (bitmap == null || bitmap.getWidth() == 0) {
                continue;
            }
            float drawnW = (float) (w * image.getSize());
            float drawnH = drawnW * bitmap.getHeight() / bitmap.getWidth();
            float x = (float) (w * image.getPosition().getPositionX());
            float y = (float) (h * image.getPosition().getPositionY());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(image.getImageAlpha());
            canvas.save();
            canvas.rotate((float) image.getPosition().getRotation(), x, y);
            canvas.drawBitmap(bitmap, null, new RectF(x, y, x + drawnW, y + drawnH), paint);
            canvas.restore();
        }
        for (WatermarkText text : texts) {
            if (text == null || text.getText().isEmpty()) {
                continue;
            }
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(text.getTextColor());
            paint.setAlpha(text.getTextAlpha());
            paint.setStyle(text.getTextStyle());
            paint.setTextSize((float) (text.getTextSize() * w / REFERENCE_WIDTH_DP));
            float x = (float) (w * text.getPosition().getPositionX());
            float y = (float) (h * text.getPosition().getPositionY());
            canvas.save();
            canvas.rotate((float) text.getPosition().getRotation(), x, y);
            // (x, y) is the top-left corner of the text, one baseline per line
            float lineY = y - paint.getFontMetrics().ascent;
            for (String line : text.getText().split("\n")) {
                canvas.drawText(line, x, lineY, paint);
                lineY += paint.getFontSpacing();
            }
            canvas.restore();
        }
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }
}
