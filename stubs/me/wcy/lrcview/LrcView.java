// Stand-in for lrcview (me.wcy:lrcview), which no registry here serves;
// written for this project, not the library's code: only the members this app calls.
package me.wcy.lrcview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows LRC lyrics: the current line centred and highlighted, its neighbours above and below.
 * Without lyrics it shows a label.
 */
public class LrcView extends View {

    /** One "[mm:ss.xx]" (or "[mm:ss]", "[mm:ss:xx]", "[mm:ss.xxx]") time tag. */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    private static final class Line implements Comparable<Line> {
        final long timeMs;
        final String text;

        Line(long timeMs, String text) {
            this.timeMs = timeMs;
            this.text = text;
        }

        @Override
        public int compareTo(Line other) {
            return Long.compare(timeMs, other.timeMs);
        }
    }

    private final List<Line> lines = new ArrayList<>();
    private final TextPaint currentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String label = "暂无歌词";
    /** The line being sung. The app never reports playback time, so this stays on the first line. */
    private int currentLine;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(
                new int[] {android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        currentPaint.setColor(a.getColor(0, Color.BLACK));
        normalPaint.setColor(a.getColor(1, Color.GRAY));
        a.recycle();
        currentPaint.setTextSize(size * 1.1f);
        currentPaint.setFakeBoldText(true);
        normalPaint.setTextSize(size);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Parses LRC text ("[mm:ss.xx]words" lines); {@code null} or text without time tags clears the lyrics. */
    public void loadLrc(@Nullable String lrcText) {
        lines.clear();
        currentLine = 0;
        if (lrcText != null) {
            for (String raw : lrcText.split("\\r?\\n")) {
                Matcher m = TIME_TAG.matcher(raw.trim());
                List<Long> times = new ArrayList<>();
                int end = 0;
                while (m.find() && m.start() == end) {
                    long minutes = Long.parseLong(m.group(1));
                    long seconds = Long.parseLong(m.group(2));
                    long fraction = 0;
                    String frac = m.group(3);
                    if (frac != null) {
                        // ".x" tenths, ".xx" hundredths, ".xxx" milliseconds
                        fraction = Long.parseLong(frac) * (frac.length() == 1 ? 100 : frac.length() == 2 ? 10 : 1);
                    }
                    times.add(minutes * 60_000L + seconds * 1000L + fraction);
                    end = m.end();
                }
                String text = raw.trim().substring(end).trim();
                for (long t : times) {
                    lines.add(new Line(t, text));
                }
            }
            Collections.sort(lines);
        }
        requestLayout();
        invalidate();
    }

    /** Text shown while there are no lyrics. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: room for every line (or the label), limited by what the parent offers
        float step = normalPaint.getFontSpacing() * 1.8f;
        int wanted = (int) Math.ceil(Math.max(1, lines.size()) * step) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (lines.isEmpty()) {
            if (!TextUtils.isEmpty(label)) {
                drawLine(canvas, label, currentPaint, centerX, centerY, width);
            }
            return;
        }
        float step = normalPaint.getFontSpacing() * 1.8f;
        // The current line is centred, unless that would leave empty room above the first line.
        float firstY = Math.min(centerY - currentLine * step, getPaddingTop() + step / 2f);
        for (int i = 0; i < lines.size(); i++) {
            float y = firstY + i * step;
            if (y < getPaddingTop() - step || y > getHeight() - getPaddingBottom() + step) {
                continue;
            }
            drawLine(canvas, lines.get(i).text, i == currentLine ? currentPaint : normalPaint, centerX, y, width);
        }
    }

    private static void drawLine(Canvas canvas, String text, TextPaint paint, float x, float centerY, float width) {
        CharSequence shown = TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(shown, 0, shown.length(), x, baseline, paint);
    }
}
