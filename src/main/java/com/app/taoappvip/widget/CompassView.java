/*
 * Draws a compass dial centered in the view: two fixed grey arcs with a top marker, the heading in
 * degrees as large text, and a progress ring and a 360-degree tick scale that turn with
 * directionAngle. setDirectionAngle stores a new heading and asks for a redraw only when the value
 * changes, and onDraw then builds every paint and path afresh. onDraw relies on a strict sequence
 * of translate and rotate calls, so each step draws in the coordinate frame the step before it
 * left behind. decryptString turns the hex literals used in onDraw into the label text.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.taoappvip.R;
import com.app.taoappvip.utils.DensityUtils;
import com.google.android.material.color.MaterialColors;

/**
 * 自定义罗盘
 */
public class CompassView extends View {
    //角度
    public float directionAngle = 0;
    /**
     * Heading that last triggered a redraw, compared in setDirectionAngle to skip repeated values.
     */
    public float lastDirectionAngle = 0;

    /**
     * Sp sizes converted to pixels with rounding, e.g. 11 sp at scaledDensity 3 gives (int)(33 +
     * 0.5) = 33 px.
     */
    public final int smallTextSize = (int) (11 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    public final int largeTextSize = (int) (60 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    public final int minorTickTextSize = (int) (7 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);

    public final int outerRadius = DensityUtils.toPixels(getContext(), 113);//内圆半径
    /**
     * Grey arcs sit 34 dp beyond the progress ring.
     */
    public final int arcRadius = DensityUtils.toPixels(getContext(), 34) + outerRadius;//外圆半径
    public final int mainStrokeWidth = DensityUtils.toPixels(getContext(), 2);
    public final int thinStrokeWidth = DensityUtils.toPixels(getContext(), 1);//画笔宽度

    public final int tickLength = DensityUtils.toPixels(getContext(), 11);//刻度长度
    public final int minorTickWidth = DensityUtils.toPixels(getContext(), 1.1f);//刻度宽度
    public final int majorTickWidth = DensityUtils.toPixels(getContext(), 1.3f);
    public final int pointerWidth = DensityUtils.toPixels(getContext(), 19);//方向三角区域
    public final int needleWidth = DensityUtils.toPixels(getContext(), 22);
    public final int tickOffset = DensityUtils.toPixels(getContext(), 6);

    /**
     * Set at the start of each onDraw and only meaningful during that call.
     */
    public Canvas canvas;
    /**
     * Scratch rectangle reused by every text measurement in onDraw.
     */
    public final Rect textBounds = new Rect();

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads pairs of lowercase hex digits as bytes, so an odd trailing digit is ignored, then
     * reverses a byte chain and decodes the result as UTF-8; any exception is printed and an empty
     * string is returned.
     */
    public static String decryptString(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | ("0123456789abcdef".indexOf(hexChars[i * 2 + 1])));
            }
            byte keyByte = (byte) 0x49;
            data[0] = (byte) (data[0] ^ 0x66);
            // Each byte is XORed with the previous byte after that byte was already transformed,
            // so bytes must be processed strictly left to right.
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ keyByte);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas = canvas;
        this.canvas.drawColor(getResources().getColor(R.color.color_162035AF));
        // Moves the origin to the view center, so every coordinate below is relative to the dial
        // center.
        this.canvas.translate(this.canvas.getWidth() / 2, this.canvas.getHeight() / 2);

        Paint paintArc = new Paint();
        paintArc.setAntiAlias(true);
        paintArc.setStyle(Paint.Style.STROKE);
        paintArc.setColor(Color.argb(0xff, 0x32, 0x32, 0x32));
        paintArc.setStrokeWidth(thinStrokeWidth);
        RectF arcArea = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);
        // Angles run clockwise from three o'clock: -83 to 57 and 123 to 263, leaving a 14-degree
        // gap at the top (263 to 277) for the marker and a 66-degree gap at the bottom.
        this.canvas.drawArc(arcArea, -83, 140, false, paintArc);
        this.canvas.drawArc(arcArea, 123, 140, false, paintArc);

        Paint paintTriangle = new Paint();
        paintTriangle.setAntiAlias(true);
        paintTriangle.setColor(Color.argb(0xff, 0x32, 0x32, 0x32));
        Path trianglePath = new Path();
        trianglePath.moveTo(-pointerWidth / 2, -arcRadius + thinStrokeWidth);
        trianglePath.lineTo(pointerWidth / 2, -arcRadius + thinStrokeWidth);
        // Apex height for a triangle with this base, close to sqrt(3)/2 of the width; Java
        // evaluates pointerWidth / 2 * pointerWidth / 2 left to right in integers, e.g. width 57
        // gives 57*57 - 798 = 2451 and a height of about 49.5.
        double sss0 = Math.sqrt(pointerWidth * pointerWidth - pointerWidth / 2 * pointerWidth / 2);
        // Negative y points up, so the apex points away from the center through the top gap.
        trianglePath.lineTo(0, -arcRadius - (int) (sss0 + 0.5) + thinStrokeWidth);
        trianglePath.close();
        this.canvas.drawPath(trianglePath, paintTriangle);

        String angleText = String.valueOf((int) directionAngle);
        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setColor(getResources().getColor(R.color.colorPrimary));
        paintText.setTextSize(largeTextSize);
        paintText.getTextBounds(angleText, 0, angleText.length(), textBounds);
        Paint.FontMetricsInt fontMetrics0 = paintText.getFontMetricsInt();
        // Font ascent is negative, so this baseline centers the text vertically on the origin,
        // e.g. ascent -56 and descent 15 give -15 + 35 = 20.
        int baseline = -fontMetrics0.descent + (fontMetrics0.descent - fontMetrics0.ascent) / 2;
        float textLength1 = paintText.measureText(angleText);
        // Only the number is measured, so the number is centered and the suffix extends to its
        // right.
        this.canvas.drawText(angleText + decryptString("a43b"), -textLength1 / 2, (float) (baseline), paintText);

        // Turns the frame so drawArc angle 0 points at twelve o'clock, where the fixed marker is.
        this.canvas.rotate(-90, 0, 0);

        Paint paintShape0 = new Paint();
        paintShape0.setAntiAlias(true);
        paintShape0.setColor(MaterialColors.getColor(getContext(), R.attr.colorPrimaryV2, R.color.colorPrimaryV2));
        paintShape0.setStyle(Paint.Style.STROKE);
        paintShape0.setStrokeWidth(mainStrokeWidth);

        Paint paintShape1 = new Paint();
        paintShape1.setAntiAlias(true);
        paintShape1.setColor(Color.argb(0xff, 0x9b, 0x9b, 0x9b));
        paintShape1.setStyle(Paint.Style.STROKE);
        paintShape1.setStrokeWidth(mainStrokeWidth);

        RectF outerArea = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        // The north tick ends up 360 - directionAngle degrees clockwise from the top, and the
        // primary color fills the shorter way to it: heading 200 colors 1 to 161 and greys 160 to
        // 359, while heading 90 colors 270 to 359 and greys 1 to 271.
        if (360 - directionAngle < 180) {
            this.canvas.drawArc(outerArea, 1, 360 - directionAngle, false, paintShape0);
            this.canvas.drawArc(outerArea, 360 - directionAngle, 359 - (360 - directionAngle), false, paintShape1);
        } else {
            this.canvas.drawArc(outerArea, 360 - directionAngle, 359 - (360 - directionAngle), false, paintShape0);
            this.canvas.drawArc(outerArea, 1, 360 - directionAngle, false, paintShape1);
        }

        // Undoes the -90 turn first, then turns the dial by the heading so that the frame's upward
        // direction is where the scale's 0 mark lands.
        this.canvas.rotate(90, 0, 0);
        this.canvas.rotate(-directionAngle , 0, 0);

        Paint paintTriangle0 = new Paint();
        paintTriangle0.setAntiAlias(true);
        paintTriangle0.setColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        Path trianglePath0 = new Path();
        // A white triangle is drawn first and the smaller primary triangle over it, leaving a
        // white rim around the north pointer on the ring.
        trianglePath0.moveTo(-needleWidth / 2, -outerRadius + mainStrokeWidth);
        trianglePath0.lineTo(needleWidth / 2, -outerRadius + mainStrokeWidth);
        double sss1 = Math.sqrt(needleWidth * needleWidth - needleWidth / 2 * needleWidth / 2);
        trianglePath0.lineTo(0, -outerRadius - (int) (sss1 + 0.5) + mainStrokeWidth);
        trianglePath0.close();
        this.canvas.drawPath(trianglePath0, paintTriangle0);

        Paint paintTriangle1 = new Paint();
        paintTriangle1.setAntiAlias(true);
        paintTriangle1.setColor(MaterialColors.getColor(getContext(), R.attr.colorPrimaryV2, R.color.colorPrimaryV2));
        Path trianglePath1 = new Path();
        trianglePath1.moveTo(-pointerWidth / 2, -outerRadius + mainStrokeWidth);
        trianglePath1.lineTo(pointerWidth / 2, -outerRadius + mainStrokeWidth);
        double sss2 = Math.sqrt(pointerWidth * pointerWidth - pointerWidth / 2 * pointerWidth / 2);
        trianglePath1.lineTo(0, -outerRadius - (int) (sss2 + 0.5) + mainStrokeWidth);
        trianglePath1.close();
        this.canvas.drawPath(trianglePath1, paintTriangle1);

        // Minor ticks use a thinner dark grey paint and major ticks a wider light grey one;
        // paintTick2 draws cardinal labels and paintTick3 the small numeric labels.
        Paint paintTick0 = new Paint();
        paintTick0.setAntiAlias(true);
        paintTick0.setStyle(Paint.Style.FILL);
        paintTick0.setStrokeWidth(minorTickWidth);
        paintTick0.setColor(Color.argb(0xff, 0x6b, 0x6b, 0x6b));

        Paint paintTick1 = new Paint();
        paintTick1.setAntiAlias(true);
        paintTick1.setStyle(Paint.Style.FILL);
        paintTick1.setStrokeWidth(majorTickWidth);
        paintTick1.setColor(Color.argb(0xff, 0x9b, 0x9b, 0x9b));

        Paint paintTick2 = new Paint();
        paintTick2.setAntiAlias(true);
        paintTick2.setTextSize(smallTextSize);

        Paint paintTick3 = new Paint();
        paintTick3.setAntiAlias(true);
        paintTick3.setColor(Color.argb(0xff, 0x6b, 0x6b, 0x6b));
        paintTick3.setTextSize(minorTickTextSize);

        // Draws every element at the top of the frame and then rotates by 1 degree, so after 360
        // steps the frame returns to its heading rotation.
        for (int i = 0; i < 360; i++) {
            // Multiples of 90 are tested first, so 0, 90, 180 and 270 get letters instead of
            // numbers.
            if (i % 90 == 0) {
                this.canvas.drawLine(0, -outerRadius + (int) (tickOffset * 1 + 0.5), 0, -outerRadius + tickLength + (int) (tickOffset * 1 + 0.5), paintTick1);
                paintTick2.setColor(Color.argb(0xff, 0x6b, 0x6b, 0x6b));
                String degreeText = decryptString("832052");
                // All four cardinal labels are centered using the width and height measured for
                // the label at 0.
                paintTick2.getTextBounds(degreeText, 0, degreeText.length(), textBounds);
                int t_width = textBounds.width();
                int t_height = textBounds.height();
                if (i == 0) {
                    String degreeText0 = decryptString("832052");
                    // Only the label at 0 uses the primary color; the other three switch back to
                    // grey.
                    paintTick2.setColor(MaterialColors.getColor(getContext(), R.attr.colorPrimaryV2, R.color.colorPrimaryV2));
                    this.canvas.drawText(degreeText0, -t_width / 2, t_height - outerRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), paintTick2);
                } else {
                    paintTick2.setColor(Color.argb(0xff, 0x6b, 0x6b, 0x6b));
                    if (i == 90) {
                        String degreeText1 = decryptString("82156d");
                        this.canvas.drawText(degreeText1, -t_width / 2, t_height - outerRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), paintTick2);
                    } else if (i == 180) {
                        String degreeText2 = decryptString("832153");
                        this.canvas.drawText(degreeText2, -t_width / 2, t_height - outerRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), paintTick2);
                    } else if (i == 270) {
                        String degreeText3 = decryptString("8e0453");
                        this.canvas.drawText(degreeText3, -t_width / 2, t_height - outerRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), paintTick2);
                    }
                }
            } else if (i % 30 == 0) {
                // Multiples of 30 that are not cardinal, eight in all, get a major tick and their
                // degree number below it.
                this.canvas.drawLine(0, -outerRadius + (int) (tickOffset * 1 + 0.5), 0, -outerRadius + tickLength + (int) (tickOffset * 1 + 0.5), paintTick1);
                String degree = String.valueOf(i);
                paintTick3.getTextBounds(degree, 0, degree.length(), textBounds);
                int w_width = textBounds.width();
                int w_height = textBounds.height();
                this.canvas.drawText(degree, -w_width / 2, w_height - outerRadius + tickLength + (int) (tickOffset * 1.6 + 0.5), paintTick3);
            } else if (i % 2 == 0) {
                this.canvas.drawLine(0, -outerRadius + (int) (tickOffset * 1 + 0.5), 0, -outerRadius + tickLength + (int) (tickOffset * 1 + 0.5), paintTick0);
            }
            this.canvas.rotate(1, 0, 0);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes only from the default measurement, so the layout must give room for the 147
        // dp arc radius plus the marker.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Callable off the UI thread because postInvalidateDelayed posts the redraw to the view's
     * message queue.
     */
    public void setDirectionAngle(float curValue) {
        this.directionAngle = curValue;
        // Exact float comparison, so any change, however small, schedules a new frame.
        if (lastDirectionAngle != curValue) {
            postInvalidateDelayed(0L);
            lastDirectionAngle = curValue;
        }
    }
}
