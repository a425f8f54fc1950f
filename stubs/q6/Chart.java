/*
 * Imitates the library's base chart in a reduced form: touches go through a plain OnTouchListener,
 * only the legend and the subclass's data are drawn, and a setter skips the library's range check.
 */
package q6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import chart.highlight.Highlight;
import chart.highlight.Highlighter;
import chartevents.ChartSelectionListener;

/**
 * Stand-in for the chart library (MPAndroidChart is not served on Maven Central): a View that
 * holds chart data, draws it on a Canvas and reports taps to its listener.
 */
public abstract class Chart extends View {
    public s6.ChartData data;
    public final o6.ChartAnimator animator = new o6.ChartAnimator(this);
    public Highlight[] indicesToHighlight;
    public final x6.TouchHandler touchListener;
    public boolean offsetsCalculated;
    public x6.OnChartValueSelectedListener listener;
    public final r6.Legend legend = new r6.Legend();
    public final r6.Description description = new r6.Description();
    public boolean highlightPerTap = true;
    public boolean touchEnabled = true;
    public float extraLeft;
    public float extraTop;
    public float extraRight;
    public float extraBottom;
    public float dragDecelerationFrictionCoef = 0.9f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchListener = new x6.TouchHandler(this);
        setOnTouchListener(touchListener);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract Highlighter getHighlighter();

    /** The entry a highlight stands for, or null. */
    public s6.Entry entryFor(Highlight h) {
        w6.IDataSet set = data == null ? null : data.getDataSetByIndex(h.dataSetIndex);
        return set == null ? null : set.getEntryForXValue(h.x, h.y);
    }

    public void setData(s6.ChartData data) {
        this.data = data;
        indicesToHighlight = null;
        offsetsCalculated = false;
        if (data != null) {
            data.recalculate();
        }
        invalidate();
    }

    public s6.ChartData getData() {
        return data;
    }

    public r6.Legend getLegend() {
        return legend;
    }

    public r6.Description getDescription() {
        return description;
    }

    public x6.TouchHandler getOnTouchListener() {
        return touchListener;
    }

    public o6.ChartAnimator getAnimator() {
        return animator;
    }

    public void setOnChartValueSelectedListener(x6.OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnChartValueSelectedListener(final ChartSelectionListener listener) {
        this.listener = new x6.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(s6.Entry entry) {
                listener.onChartMonthSelected(entry);
            }

            @Override
            public void onNothingSelected() {
                listener.updateEmptyState();
            }
        };
    }

    public void setLastHighlighted(Highlight h) {
        touchListener.lastHighlighted = h;
    }

    /** Highlights h (null clears) and, when asked, tells the listener. */
    public void highlightValue(Highlight h, boolean callListener) {
        s6.Entry entry = h == null ? null : entryFor(h);
        indicesToHighlight = entry == null ? null : new Highlight[]{h};
        setLastHighlighted(indicesToHighlight == null ? null : h);
        if (callListener && listener != null) {
            if (entry == null) {
                listener.onNothingSelected();
            } else {
                listener.onValueSelected(entry);
            }
        }
        invalidate();
    }

    public boolean isHighlighted(int dataSetIndex, float x) {
        if (indicesToHighlight != null) {
            for (Highlight h : indicesToHighlight) {
                if (h.dataSetIndex == dataSetIndex && h.x == x) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
        setOnTouchListener(enabled ? touchListener : null);
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = z6.Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        extraTop = z6.Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraRight = z6.Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = z6.Utils.convertDpToPixel(offset);
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored as given, whereas the library clamps the coefficient to between 0 and 0.999, so a
        // value of 1 or more is kept here unchanged.
        dragDecelerationFrictionCoef = coef;
    }

    public float getMaxHighlightDistance() {
        return z6.Utils.convertDpToPixel(500f);
    }

    /** The drawing area: the view less its padding and extra offsets. */
    public RectF getContentRect() {
        return new RectF(getPaddingLeft() + extraLeft, getPaddingTop() + extraTop,
                getWidth() - getPaddingRight() - extraRight, getHeight() - getPaddingBottom() - extraBottom);
    }

    public z6.MPPointF getCenterOffsets() {
        RectF area = getContentRect();
        return z6.MPPointF.getInstance(area.centerX(), area.centerY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        offsetsCalculated = true;
        // Null data leaves the view blank here, whereas the library draws its no-data message in
        // the middle of the chart.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        drawData(canvas);
        if (legend.shown()) {
            drawLegend(canvas);
        }
    }

    public abstract void drawData(Canvas canvas);

    /** One row of coloured squares and labels along the bottom edge. */
    public void drawLegend(Canvas canvas) {
        float size = z6.Utils.convertDpToPixel(legend.formSize);
        float x = getPaddingLeft() + extraLeft;
        float y = getHeight() - getPaddingBottom() - size;
        Paint labelPaint = new Paint(textPaint);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setTextSize(legend.textSize);
        labelPaint.setColor(legend.textColor);
        for (r6.LegendEntry row : legend.entries) {
            paint.setColor(row.formColor);
            canvas.drawRect(x, y, x + size, y + size, paint);
            x += size * 1.5f;
            String text = row.label == null ? "" : row.label;
            canvas.drawText(text, x, y + size, labelPaint);
            x += labelPaint.measureText(text) + size;
        }
    }
}
