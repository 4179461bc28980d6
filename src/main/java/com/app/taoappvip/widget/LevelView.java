/*
 * Draws a circular level: a ring and an inner circle around a center set while measuring, plus a
 * ball at ballPosition when one is set. The view only reads ballPosition. Whenever the ball lies
 * within one pixel of the center on both axes, the inner stroke and the ball switch to the active
 * color and the device vibrates briefly on that draw. Pitch and roll start at -90 and are exposed
 * only through the getters.
 */
package com.app.taoappvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import com.app.taoappvip.R;

public class LevelView extends View {
    public double pitchAngle,     // 倾斜角-X轴
            rollAngle;      // 倾斜角-Y轴
    /**
     * Stays 0 unless the layout sets it.
     */
    public float bubbleRadius = 0;  //气泡半径
    public final float ballRadius,      // 需要移动的小球半径
            strokeWidth, ringStrokeWidth,  // 描边宽度
            ringRadius; // 外圆半径
    public final int ringColor,       // 外圆颜色
            fillColor,       // 内圆背景
            strokeColor, activeColor;// 描边颜色、激活颜色
    public final Paint fillPaint, strokePaint, ringPaint; // 画笔
    public final Vibrator vibrator;    //震动器
    public final PointF center = new PointF();
    public PointF ballPosition;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pitchAngle = -90.0f;
        rollAngle = -90.0f;

        // 获取自定义的配置属性
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.attrSetB, 0, 0);
        ringColor = a.getColor(2, 0);          // 外圆颜色
        fillColor = a.getColor(0, 0);         // 内圆填充颜色
        strokeColor = a.getColor(7, 0);   // 内圆描边颜色
        activeColor = a.getColor(5, 0);    // 内圆描边变色
        bubbleRadius = a.getDimension(8, bubbleRadius);
        ballRadius = a.getDimension(1, 0f);
        strokeWidth = a.getDimension(6, 0f);
        ringStrokeWidth = a.getDimension(4, 0f);
        ringRadius = a.getDimension(3, 0f);

        // 释放TypedArray
        a.recycle();

        // 初始化画笔
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setAntiAlias(true);

        // The vibrator service name is decoded from a hex string with a chained XOR, falling back
        // to an empty name on error.
        Context ctx = getContext();
        String service;
        try {
            char[] chars = "0371657e7d7b7573".toCharArray();
            byte[] bytes = new byte[8];
            for (int i = 0; i < 8; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4)
                        | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (0x75 ^ bytes[0]);
            for (int i = 1; i < 8; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 0x6e);
            }
            service = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            service = "";
        }
        vibrator = (Vibrator) ctx.getSystemService(service);
    }

    public double getPitchAngle() {
        return pitchAngle;
    }

    public double getRollAngle() {
        return rollAngle;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 小球回到中心时，颜色变色
        boolean isActiveColor = ballPosition != null && Math.abs(ballPosition.x - center.x) < 1 && Math.abs(ballPosition.y - center.y) < 1;
        int bubbleColor = isActiveColor ? activeColor : strokeColor;
        int fillColor = isActiveColor ? activeColor : this.fillColor;
        // This runs on every draw while the ball is centred, so each redraw repeats the 10 ms
        // pulse.
        if (isActiveColor) vibrator.vibrate(10L);       // 震动
        // The shared paints are recoloured on each pass, so they return to the normal colors once
        // the ball leaves the center.
        fillPaint.setColor(fillColor);
        strokePaint.setColor(bubbleColor);

        canvas.drawCircle(center.x, center.y, ringRadius, ringPaint); // 外圈
        canvas.drawCircle(center.x, center.y, bubbleRadius, strokePaint); // 内圈背景
        if (ballPosition != null) {
            canvas.drawCircle(ballPosition.x, ballPosition.y, ballRadius, fillPaint); // 气泡
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minw = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int minh = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        int h = Math.min(minw, minh);
        // Both coordinates use h/2, so the center sits on the diagonal running from the top-left
        // corner.
        center.set(h / 2, h / 2);     // 中心点
    }

    /**
     * 判断点是否在以中心为圆心的给定半径之外
     *
     * @param p     小球坐标
     * @param exRadius 半径
     * @return 在圆外时为 true
     */
    public final boolean isOutside(PointF p, float exRadius) {
        // Compares squared distances to avoid a square root, and a point exactly on the circle is
        // not outside: center (100,100), p (103,104) and radius 5 give 9+16-25 = 0, so the result
        // is false.
        float r2 = exRadius * exRadius;
        float dx2 = (p.x - center.x) * (p.x - center.x);
        float dy2 = (center.y - p.y) * (center.y - p.y);
        return dx2 + dy2 - r2 > 0;
    }
}
