/*
 * Draws a semicircular protractor on the upper half of a circle as wide as the view, with ticks at
 * 1 to 179 degrees and labels every 10. Below it sits a ringed disc showing the chosen angle, and
 * a needle points along that angle. Touches feed updateNeedle, which projects the point onto the
 * dial, stores the needle and an angle from 0 to 180, and asks for a redraw. onDraw recomputes
 * width, height, radius and arcTop on every pass and updateNeedle reads them, so touches only map
 * correctly after the first draw.
 */
package com.app.taoappvip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class CycleRulerView extends View {
    public final float tickLength;
    public final float tickTextSize;
    public final float outerRadius;
    public final float innerRadius;
    public final float strokeWidth;
    public final float valueTextSize;
    public final float unitTextSize;

    /**
     * Refreshed on every onDraw; updateNeedle derives the dial center and the needle length from
     * these.
     */
    public int width;
    public int height;
    public float radius;
    public float arcTop;

    /**
     * Degrees from 0 (pointing left) through 90 (up) to 180 (right), set by updateNeedle and
     * printed in the readout.
     */
    public int angle;
    /**
     * End point relative to the dial center, so it is in the translated canvas coordinates onDraw
     * uses; null until the first touch.
     */
    public CyclePoint needle;

    public CycleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The system service name is rebuilt from a hex string with a chained XOR; on any failure
        // it falls back to an empty name.
        String service;
        try {
            char[] chars = "2d534a474655".toCharArray();
            byte[] bytes = new byte[6];
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4)
                        | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (0x5a ^ bytes[0]);
            for (int i = 1; i < 6; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 0x4d);
            }
            service = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            service = "";
        }
        WindowManager wm = (WindowManager) context.getSystemService(service);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Sizes are converted from dp to pixels using the display metrics read above.
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
        tickTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, dm);
        outerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
        innerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        unitTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
    }

    /** 给定极坐标，返回笛卡尔坐标 */
    public static CyclePoint polarToPoint(double a, float r) {
        // Angles are in degrees and y grows with the sine, e.g. a=90, r=100 gives roughly (0,
        // 100); onDraw negates both coordinates, so that point lands straight above the center.
        return new CyclePoint(
                (float) (r * Math.cos(a / 180 * Math.PI)),
                (float) (r * Math.sin(a / 180 * Math.PI)));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onDraw(Canvas canvas) {
        width = this.getWidth();
        height = this.getHeight();

        //半径
        radius = width / 2f;

        Paint arcPaint = new Paint();
        arcPaint.setColor(0xffffffff);  //背景色
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);
        // For width 400 and height 300, arcTop is (300-200)/2 = 50, so the arc's square spans
        // (0,50) to (400,450) and its upper half has its center at (200,250).
        arcTop = (height - width / 2f) / 2;
        canvas.drawArc(new RectF(0, arcTop, width, arcTop + width), 180, 180, true, arcPaint);

        //裁剪成透明背景
        Paint transparentPaint = new Paint();
        transparentPaint.setAntiAlias(true);
        // By the SRC_OUT rule, the translucent fill stays only where nothing has been drawn yet,
        // and the pixels under the white half disc are cleared.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        transparentPaint.setStyle(Paint.Style.FILL);
        transparentPaint.setColor(0x40000000);
        //矩形绘制底部需设置为透明
        canvas.drawRect(new RectF(0, 0, width, height), transparentPaint);

        // restore must undo this translation before the readout, which uses untranslated view
        // coordinates.
        canvas.save();

        //将画布原点移到圆心
        canvas.translate(width / 2, height - arcTop);

        Paint t2p = new Paint();
        t2p.setAntiAlias(true);
        t2p.setColor(com.google.android.material.color.MaterialColors.getColor(getContext(), 2130903372,
                2131035448));
        t2p.setStrokeWidth(2);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(tickTextSize);
        textPaint.setColor(com.google.android.material.color.MaterialColors.getColor(getContext(), 2130903372,
                2131035448));

        //画出刻度
        for (int i = 1; i < 180; i++) {
            CyclePoint p1, p2;
            p1 = polarToPoint(i, radius);
            float baseX = p1.x;
            float baseY = p1.y;
            float len;
            // Multiples of 10 get a full tickLength and a label, other multiples of 5 get three
            // quarters of it, and every other degree gets half.
            if (i % 5 == 0) {
                if (i % 2 == 0) {
                    len = radius - tickLength;
                    String text = String.valueOf(i);
                    // Labels sit one and a quarter text sizes inside the long ticks.
                    float r = radius - tickLength - tickTextSize * 5f / 4;
                    double a = Math.abs(90 - i);    //正北方向夹角
                    double len2 = textPaint.measureText(text);
                    // The label's measured width is split into horizontal and vertical extents by
                    // its angle from vertical: at 90 the text is level, and near 10 or 170 it is
                    // almost upright.
                    float baseYY = Math.abs((float) (len2 * Math.sin((a / 180) * Math.PI)));
                    float _baseX = Math.abs((float) (len2 * Math.cos((a / 180) * Math.PI)));
                    p1 = polarToPoint(i, r);
                    float newX1, newX2, newY1, newY2;
                    // The path passes through the label point along the tangent, climbing on the
                    // left half and descending on the right, so the text follows the arc and reads
                    // left to right.
                    if (i < 90) {
                        newX1 = -p1.x + _baseX / 2;
                        newX2 = -p1.x - _baseX / 2;
                        newY1 = -p1.y - baseYY / 2;
                        newY2 = -p1.y + baseYY / 2;
                    } else {
                        newX1 = -p1.x + _baseX / 2;
                        newX2 = -p1.x - _baseX / 2;
                        newY1 = -p1.y + baseYY / 2;
                        newY2 = -p1.y - baseYY / 2;
                    }
                    Path path = new Path();
                    path.moveTo(newX2, newY2);
                    path.lineTo(newX1, newY1);
                    canvas.drawTextOnPath(text, path, 0, 0, textPaint);

                } else {
                    len = radius - tickLength * 3f / 4;
                }
            } else {
                len = radius - tickLength / 2;
            }
            // Each tick runs from the rim inward to the distance len.
            p2 = polarToPoint(i, len);

            //因为画布位移，注意坐标取负值
            canvas.drawLine(-p2.x, -p2.y, -baseX, -baseY, t2p);
        }

        //扇形弧长边
        Paint fanPaint = new Paint();
        fanPaint.setAntiAlias(true);
        fanPaint.setColor(com.google.android.material.color.MaterialColors.getColor(getContext(), 2130903372,
                2131035448));
        fanPaint.setStrokeWidth(2);
        fanPaint.setStyle(Paint.Style.STROKE);
        // Because height - 2*arcTop equals width/2, this is a square of side width centred on the
        // origin, e.g. (-200,-200,200,200). With useCenter true the two radii are drawn as part of
        // the outline.
        RectF rectF = new RectF(-width / 2f, arcTop * 2 - height, width / 2f, height - arcTop * 2);
        canvas.drawArc(rectF, 180, 180, true, fanPaint);

        //正北指示针
        canvas.drawLine(0, 0, 0, -tickLength, t2p);
        if (needle != null) canvas.drawLine(0, 0, needle.x, needle.y, t2p);
        canvas.restore();

        String text = String.valueOf(angle), text2 = String.valueOf(angle % 10);
        Paint bottomTextPaint = new Paint();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setColor(0xff000000);
        bottomTextPaint.setTextSize(valueTextSize);
        float w = bottomTextPaint.measureText(text);
        Rect rect = new Rect();
        bottomTextPaint.getTextBounds(text, 0, text.length(), rect);
        Paint bottomTextPaint2 = new Paint();
        bottomTextPaint2.setAntiAlias(true);
        bottomTextPaint2.setColor(0xff666666);
        bottomTextPaint2.setTextSize(unitTextSize);
        bottomTextPaint2.measureText(text2);
        Rect rect2 = new Rect();
        bottomTextPaint2.getTextBounds(text2, 0, text2.length(), rect2);

        Paint bottomPaint = new Paint();
        bottomPaint.setColor(0xffffffff);
        bottomPaint.setAntiAlias(true);
        bottomPaint.setStyle(Paint.Style.FILL);
        Paint bottomPaint2 = new Paint();
        bottomPaint2.setAntiAlias(true);
        bottomPaint2.setColor(0xff999999);
        bottomPaint2.setStyle(Paint.Style.STROKE);
        bottomPaint2.setStrokeWidth(strokeWidth);
        // The disc center uses integer division, so height 301 gives y 180. The white fills go
        // first so that the grey outer stroke and the theme-coloured inner stroke stay on top.
        canvas.drawCircle(width / 2, height * 3 / 5, outerRadius, bottomPaint);
        canvas.drawCircle(width / 2, height * 3 / 5, innerRadius, bottomPaint);
        canvas.drawCircle(width / 2, height * 3 / 5, outerRadius, bottomPaint2);
        bottomPaint2.setColor(com.google.android.material.color.MaterialColors.getColor(getContext(), 2130903372,
                2131035448));
        canvas.drawCircle(width / 2, height * 3 / 5, innerRadius, bottomPaint2);
        bottomPaint2.setColor(0xff757575);
        // x is centred using the measured advance width, and the baseline is pushed down by half
        // the glyph-bound height to centre the digits vertically.
        canvas.drawText(text, width / 2 - w / 2, height * 3 / 5 + rect.height() / 2, bottomTextPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Down and move events steer the needle; returning true claims the whole gesture, so later
        // move events keep arriving.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                updateNeedle(new CyclePoint(event.getX(), event.getY()));
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                event.getX();
                event.getY();
                break;
        }
        return true;
    }

    /** 根据触摸位置更新指针和角度 */
    public final void updateNeedle(CyclePoint p) {
        //圆心坐标
        float ax = width / 2f;
        float ay = height - arcTop;
        // Touches below the center are clamped onto the horizontal diameter, which keeps the
        // needle in the upper half.
        if (p.y > ay) p.y = ay;
        float dx = p.x - ax;
        float dy = p.y - ay;
        //计算结果
        double len = Math.sqrt(dx * dx + dy * dy);
        // Dividing by the distance scales the offset to exactly radius, so the needle tip lands on
        // the rim wherever the finger is.
        float resultX = (float) (dx / len * radius);
        float resultY = (float) (dy / len * radius);
        needle = new CyclePoint(resultX, resultY);
        // Since dy is never positive, atan gives the left half directly and dx >= 0 shifts the
        // right half: dx=-100, dy=-100 gives 45; dx=100, dy=-100 gives -45+180=135; straight up,
        // dx=0 makes dy/dx negative infinity, so -90+180=90.
        angle = (int) Math.round(Math.atan(dy / dx) / Math.PI * 180);
        if (dx >= 0) angle += 180;
        // Redraws so that onDraw paints the new needle and readout.
        invalidate();
    }

    /**
     * y is mutable because updateNeedle clamps it in place.
     */
    public static final class CyclePoint {
        public final float x;
        public float y;

        public CyclePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * Turns hex pairs into bytes, then undoes a chained XOR in which each byte is mixed with
         * the already-decoded previous byte. An empty input throws on bytes[0], which is caught,
         * so it returns an empty string.
         */
        public static String decode(String str) {
            try {
                int len = str.length() / 2;
                char[] chars = str.toCharArray();
                byte[] bytes = new byte[len];
                for (int i = 0; i < len; i++) {
                    bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4)
                            | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
                }
                bytes[0] = (byte) (0x42 ^ bytes[0]);
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 0x79);
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final String toString() {
            // Wraps x and y between decoded literal fragments.
            return decode("195a3b") + x + decode("6e75203a") + y + decode("1f");
        }
    }
}
