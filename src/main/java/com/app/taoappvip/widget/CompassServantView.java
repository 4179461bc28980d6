/*
 * Draws a circular gauge made of an outer ring, a row of ticks spread over a sweep angle, a
 * gradient arc inside the ticks, and a filled center disc that shows the active tick number. The
 * constructor reads styled attributes, derives the tick spacing and stroke widths, and builds the
 * gradient colors and stops through setInnerArcColors and setPositions. onMeasure computes the
 * center and the bounding rectangles that onDraw reads, so a measure pass must come before
 * drawing. setPointerDecibel turns a value into an angle and starts an animator whose listener
 * objects receive this view; onDraw colors every tick up to the one matching currentAngle, using
 * colors blended by getColorAt.
 */
package com.app.taoappvip.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.taoappvip.R;

public class CompassServantView extends View {
    public final int backgroundColor;
    public final float padding;
    /**
     * The order matters: index 0 is the background and index 1 is the padding, matching
     * getColor(0) and getDimension(1) in the constructor.
     */
    public static final int[] ATTRS = new int[] {android.R.attr.background, android.R.attr.padding};
    /**
     * Holds x at index 0 and y at index 1, filled in onMeasure.
     */
    public final float[] center = new float[2];
    public int colorCount;
    public float width;
    public float outerRadius;
    public final float strokeWidth;
    public final float tickLength;
    public final float margin;
    public final int firstArcColor, secondArcColor, thirdArcColor, fourthArcColor;
    public final float textSize;
    public final int tickCount;
    public final float startAngle;
    public final float tickAngle;
    public final float innerStrokeWidth, tickStrokeWidth, highlightStrokeWidth;
    public float sweepAngle;
    /**
     * Stops as fractions of a full turn, one per entry of galaxyColors, scaled so they end at
     * sweepAngle/360; used both as SweepGradient stops and by getColorAt.
     */
    public float[] galaxyPositions;
    public int[] galaxyColors;
    public final Paint ringPaint;
    public final Paint pointerPaint;
    public final Paint tickPaint;
    public final Paint sweepPaint;
    public final Paint highlightPaint;
    public final Paint textPaint;
    public float circleRadius;
    public RectF arcBounds;
    public RectF sweepBounds;
    public RectF innerBounds;
    @Deprecated
    public Path pointerPath;
    public ServantListener servantListener;
    public ValueAnimator animator;
    public float previousAngle = 0;
    public float currentAngle;
    public final Context context;

    public CompassServantView(Context context, AttributeSet attrs) {
        super(context, attrs, -1, -1);
        this.context = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, ATTRS);
        backgroundColor = arr.getColor(0, ContextCompat.getColor(context, 2131035436));
        // The default padding is 10 dp, converted to pixels with the display metrics.
        padding = arr.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.context.getResources().getDisplayMetrics()));
        arr.recycle();
        setBackgroundColor(backgroundColor);
        arr = context.obtainStyledAttributes(attrs, R.styleable.CompassServantView, -1, -1);
        // These indices refer to entries of R.styleable.CompassServantView; the default colorCount
        // is 3.
        colorCount = arr.getInt(4, 3);
        firstArcColor = arr.getColor(0, ContextCompat.getColor(context, 2131034872));
        secondArcColor = arr.getColor(1, ContextCompat.getColor(context, 2131035767));
        thirdArcColor = arr.getColor(2, ContextCompat.getColor(context, 2131034180));
        fourthArcColor = arr.getColor(3, ContextCompat.getColor(context, 2131035768));
        tickCount = arr.getInteger(5, 0x77);
        tickLength = arr.getDimension(9, 80);
        strokeWidth = arr.getDimension(7, 20);
        sweepAngle = arr.getFloat(6, 280);
        textSize = arr.getDimension(8, 50);

        arr.recycle();

        margin = 15;

        // Keeps sweepAngle within 0..360, e.g. 400 becomes 39.
        sweepAngle %= 361;
        // Degrees between neighbouring ticks; with the defaults 280 / 119 ≈ 2.35.
        tickAngle = sweepAngle / tickCount;
        // Centers the gap at the bottom: with 280 the gap is 80 degrees, so the start is 90 + 40 =
        // 130 degrees clockwise from three o'clock, and the arc ends at 410 (50) degrees.
        startAngle = 90 + (360 - sweepAngle) / 2;

        currentAngle = 280;
        innerStrokeWidth = strokeWidth * 1.5f;
        // Scales the tick thickness with the spacing; with the defaults 2.353 / 4.5 * 2π ≈ 3.29
        // px, and the highlight stroke is twice that.
        tickStrokeWidth = (float)(tickAngle / 4.5f * (2 * Math.PI));
        highlightStrokeWidth = tickStrokeWidth * 2;
        // Limits the count to 2..4 so it never exceeds the four entries of allColors, e.g. 7 gives
        // 2, 1 gives 2 and 4 gives 4.
        int firstColorCount = colorCount % 5;
        colorCount = firstColorCount < 2 ? 2 : firstColorCount;
        int[] colors = new int[colorCount];
        int[] allColors = new int[] {firstArcColor, secondArcColor, thirdArcColor, fourthArcColor};
        for (int i = 0; i < colorCount; i++)
            colors[i] = allColors[i];
        // Sets galaxyColors and also computes galaxyPositions, which onDraw and getColorAt both
        // need.
        setInnerArcColors(colors); // setting galaxyColors

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ContextCompat.getColor(context, 2131035801));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(tickStrokeWidth);
        tickPaint.setColor(ContextCompat.getColor(context, 2131035801));

        sweepPaint = new Paint();
        sweepPaint.setAntiAlias(true);
        sweepPaint.setStyle(Paint.Style.STROKE);
        sweepPaint.setStrokeWidth(innerStrokeWidth);
        sweepPaint.setColor(ContextCompat.getColor(context, 2131034257));

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(highlightStrokeWidth);
        highlightPaint.setColor(ContextCompat.getColor(context, 2131034146));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(backgroundColor);
        textPaint.setStrokeWidth(4f);
        textPaint.setTextSize(textSize);

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(ContextCompat.getColor(context, 2131035801));
    }

    private float[] getGalaxyPositions() {
        return galaxyPositions;
    }

    /**
     * With null, the stops are spread evenly; e.g. 3 colors and a sweep of 280 give span 0.778 and
     * stops 0, 0.389, 0.778. A non-null array is scaled in place by span and kept.
     */
    private void setPositions(@Nullable float[] galaxyGradientPositions) {
        float span = sweepAngle / 360f;
        if (galaxyGradientPositions == null) {
            int count = galaxyColors.length;
            galaxyGradientPositions = new float[count];
            for (int i = 0; i < count; i++)
                galaxyGradientPositions[i] = (i * span) / (count - 1);
        } else
            for (int i = 0; i < galaxyGradientPositions.length; i++)
                galaxyGradientPositions[i] *= span;

        this.galaxyPositions = galaxyGradientPositions;
    }

    // Hex string, each byte chained with the previous one by XOR
    public static String decodeString(String string) {
        // Reads pairs of lowercase hex digits into bytes, so a trailing odd character is ignored.
        // Any exception is caught and printed, and the method then returns an empty string.
        try {
            int n = string.length() / 2;
            char[] chars = string.toCharArray();
            byte[] bytes = new byte[n];
            for (int i = 0; i < n; i++) {
                int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2 + 1]) | high);
            }
            byte byteKey = (byte) 23;
            // The first byte is unmasked with a fixed value; each later byte is XORed with the
            // previous result and byteKey, so the bytes must be decoded in order.
            byte previous = (byte) (bytes[0] ^ 0x4a);
            bytes[0] = previous;
            for (int i = 1; i < n; i++) {
                previous = (byte) (previous ^ bytes[i] ^ byteKey);
                bytes[i] = previous;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public int[] getGalaxyColors() {
        return galaxyColors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(center[0], center[1], circleRadius, ringPaint);

        float degree = tickAngle;
        // Maps the angle to a tick index; with the defaults (280 * 119) / 280 = 119, so all ticks
        // 0..119 are active.
        int activeTickIndex = (int) ((currentAngle * tickCount) / sweepAngle);

        // The bound is inclusive, so tickCount + 1 ticks are drawn and both ends of the sweep get
        // a tick.
        for (int i = 0; i <= tickCount; i++) {
            canvas.save();
            // Each line is drawn straight up from the center, which is -90 degrees on the canvas,
            // so adding 90 puts tick i at startAngle + i * tickAngle.
            canvas.rotate(degree * i + (startAngle + 90), center[0], center[1]);
            if (i <= activeTickIndex) {
                tickPaint.setColor(getColorAt(i));
                // The tick is centered on arcBounds.top and spans tickLength.
                canvas.drawLine(center[0], arcBounds.top - tickLength / 2, center[0], arcBounds.top + tickLength / 2, tickPaint);
                if (i == activeTickIndex) {
                    highlightPaint.setColor(getColorAt(i));
                    // The active tick gets a thicker line reaching outward to the padding edge.
                    canvas.drawLine(center[0], padding, center[0], arcBounds.top + tickLength / 2, highlightPaint);
                }
            } else {
                tickPaint.setColor(ContextCompat.getColor(context, 2131035801));
                canvas.drawLine(center[0], arcBounds.top - tickLength / 2, center[0], arcBounds.top + tickLength / 2, tickPaint);
            }
            canvas.restore();
        }
        // The shown number is one-based.
        String text = "" + (activeTickIndex + 1);
        textPaint.setTextSize(textSize);
        textPaint.setColor(backgroundColor);

        // Paint defaults to the fill style, so this paints a solid disc in the background color,
        // sized from innerBounds, behind the text.
        canvas.drawCircle(center[0], center[1], Math.abs(innerBounds.bottom - innerBounds.top) / 2, textPaint);
        // Inverts each RGB channel for contrast, e.g. a white background gives black text.
        textPaint.setColor(Color.argb(255, 255 - Color.red(backgroundColor), 255 - Color.green(backgroundColor), 255 - Color.blue(backgroundColor)));
        float offsetTextX = 1f * textPaint.measureText(text);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float offsetTextY = (fontMetrics.bottom - fontMetrics.top) / 2;
        // Centers the number on its measured width and shifts the baseline down by a quarter of
        // the line height.
        canvas.drawText(text, center[0] - offsetTextX / 2, center[1] + offsetTextY / 2, textPaint);
        textPaint.setTextSize(textSize / 2);
        // A half-size suffix is drawn starting at the number's right edge.
        canvas.drawText(decodeString("2e31"), center[0] + offsetTextX / 2, center[1] + offsetTextY / 2, textPaint);

        // The gradient is rebuilt on every draw from the current colors and stops.
        SweepGradient gradient = new SweepGradient(center[0], center[1], galaxyColors, galaxyPositions);
        sweepPaint.setShader(gradient);

        Path path = new Path();
        canvas.save();
        // Rotating by startAngle lets the arc begin at 0 degrees, where the gradient's first stop
        // lies, so the colors follow the sweep.
        canvas.rotate(startAngle, center[0], center[1]);
        path.addArc(sweepBounds, 0, sweepAngle);
        canvas.drawPath(path, sweepPaint);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        System.out.println(decodeString("2516595a1f1305111000"));
        width = getMeasuredWidth();
        float height = getMeasuredHeight();
        // Uses the smaller side, e.g. a 600 x 800 view gives 300 minus padding.
        if (width >= height) {
            outerRadius = height / 2 - padding;
        } else {
            outerRadius = width / 2 - padding;
        }

        center[0] = width / 2;
        center[1] = height / 2;
        circleRadius = outerRadius - strokeWidth / 2;
        RectF circleBounds = new RectF(
                center[0] - circleRadius,
                center[1] - circleRadius,
                center[0] + circleRadius,
                center[1] + circleRadius
        );

        // The tick ring sits inside the outer stroke, half a tick and a margin; e.g. outerRadius
        // 290 with the defaults gives 290 - 20 - 40 - 15 = 215.
        float radius = outerRadius - strokeWidth - tickLength / 2 - margin;
        arcBounds = new RectF(
                center[0] - radius,
                center[1] - radius,
                center[0] + radius,
                center[1] + radius
        );

        // The gradient arc sits inside the ticks with a double margin; with the same numbers 290 -
        // 20 - 80 - 15 - 30 = 145.
        radius = outerRadius - strokeWidth - tickLength - innerStrokeWidth / 2 - margin * 2;
        sweepBounds = new RectF(
                center[0] - radius,
                center[1] - radius,
                center[0] + radius,
                center[1] + radius
        );

        // Insets the center disc by one inner stroke width, e.g. radius 145 becomes 115, so it
        // does not overlap the gradient arc.
        float insetLength = innerStrokeWidth;
        innerBounds = new RectF(
                center[0] - radius + insetLength,
                center[1] - radius + insetLength,
                center[0] + radius - insetLength,
                center[1] + radius - insetLength
        );

        pointerPath = new Path();
        // A small triangle at the top center, pointing down, sized from the padding.
        pointerPath.moveTo(center[0] - padding / 2, padding / 4);
        pointerPath.lineTo(center[0] + padding / 2, padding / 4);
        pointerPath.lineTo(center[0], padding - padding / 4);
    }

    @Override
    public final void onSizeChanged(final int width, final int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // Only logs; all geometry comes from onMeasure.
        System.out.println(decodeString("251659440d040852541c1e181e1516"));
    }

    public void setInnerArcColors(@Nullable int[] colors) {
        // Null falls back to three resource colors; stops are then reset to even spacing and the
        // view is redrawn.
        this.galaxyColors = colors == null ?
                new int[]{
                    ContextCompat.getColor(context, 2131034872),
                    ContextCompat.getColor(context, 2131035767),
                    ContextCompat.getColor(context, 2131034180)
                } :
                colors;
        setPositions(null);
        invalidate();
    }

    public void setPointerDecibel(int value) {
        // Wraps the value into one sweep and turns it into degrees; e.g. value 60 with defaults
        // gives 280 * 60 / 119 ≈ 141.18.
        int m = value % tickCount;
        float angle = sweepAngle * m / tickCount;
        Log.d("CompassServantView", decodeString("2e161502001752") + angle);

        // The old angle is kept so the animator can run from it to the new one.
        previousAngle = currentAngle;
        currentAngle = angle;

        // Ten milliseconds per degree, e.g. 280 to 141.18 takes about 1388 ms.
        long duration = (long)(Math.abs(currentAngle - previousAngle) * 10f);
        animator = ValueAnimator.ofFloat(previousAngle, currentAngle);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new PointerUpdateListener(this));
        animator.addListener(new PointerAnimatorListener(this));
        animator.start();
    }

    public void setServantListener(ServantListener servantListener) {
        this.servantListener = servantListener;
    }

    /**
     * Callback taking one angle, stored by setServantListener.
     */
    public interface ServantListener {
        void onPointerChange(float angle);
    }

    /**
     * Converts the tick index into a fraction of a full turn on the same scale as galaxyPositions,
     * finds the first stop above it and blends the two neighbouring colors per channel with full
     * alpha; e.g. tick 30 of 120 with stops 0, 0.389, 0.778 gives 0.194, factor 0.5, halfway
     * between the first two colors.
     */
    public final int getColorAt(int position) { // interpolation
        if (galaxyColors.length == 1)
            return galaxyColors[0];

        float position0to360 = (position * 1f / (tickCount + 1))
                                    * (sweepAngle / 360);
        int startColor = ContextCompat.getColor(context, 2131034872);
        int endColor = ContextCompat.getColor(context, 2131035767);
        float factor = 0f;
        for (int i = 0; i < galaxyPositions.length; i++) {
            if (i == 0) {
                startColor = galaxyColors[0];
                endColor = galaxyColors[1];
                continue;
            }
            if (position0to360 < galaxyPositions[i]) {
                factor = (position0to360 - galaxyPositions[i - 1]) / (galaxyPositions[i] - galaxyPositions[i - 1]);
                startColor = galaxyColors[i - 1];
                endColor = galaxyColors[i];
                break;
            }
        }
        int r = Color.red(startColor);
        int g = Color.green(startColor);
        int b = Color.blue(startColor);
        return Color.argb(
                0xff,
                (int)((Color.red(endColor) - r) * 1f * factor + r),
                (int)((Color.green(endColor) - g) * 1f * factor + g),
                (int)((Color.blue(endColor) - b) * 1f * factor + b));
    }
}
