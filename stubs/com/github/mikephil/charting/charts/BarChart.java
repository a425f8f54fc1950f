/*
 * Bars and x labels share one value window rebuilt on each draw, with y running from zero to the
 * data extremes and no top space, where the library adds 10% above the tallest bar by default; no
 * y-axis line, grid or labels are drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import chart.highlight.BarChartHighlighter;
import chart.highlight.Highlighter;

/**
 * Stand-in for the chart library (MPAndroidChart is not served on Maven Central): a bar chart
 * that draws its data sets as bars from zero on a Canvas, with x-axis labels below.
 */
public class BarChart extends q6.Chart implements v6.BarDataProvider {
    public final BarChartHighlighter highlighter = new BarChartHighlighter(this);
    public final r6.XAxis xAxis = new r6.XAxis();
    public final r6.YAxis axisLeft = new r6.YAxis(r6.YAxis.AxisDependency.LEFT);
    public final r6.YAxis axisRight = new r6.YAxis(r6.YAxis.AxisDependency.RIGHT);
    public final z6.Transformer transformer = new z6.Transformer();
    public boolean drawGridBackground;
    public float visibleXRangeMinimum;
    public boolean dragEnabled = true;
    public boolean pinchZoom;
    public boolean scaleEnabled = true;
    public boolean doubleTapToZoom = true;
    /** Bar rectangles of the last draw, in data set order then entry order. */
    public final java.util.ArrayList<RectF> barRects = new java.util.ArrayList<>();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public s6.BarData getData() {
        return (s6.BarData) data;
    }

    @Override
    public s6.BarData getBarData() {
        return (s6.BarData) data;
    }

    @Override
    public Highlighter getHighlighter() {
        return highlighter;
    }

    /** Sets the value range of the drawing area; the y axis always includes zero. */
    @Override
    public z6.Transformer getTransformer(r6.YAxis.AxisDependency axis) {
        RectF area = getContentRect();
        area.bottom -= xAxis.a ? xAxis.textSize * 1.5f : 0f;
        s6.BarData data = getBarData();
        float half = data == null ? 0.5f : data.barWidth / 2f;
        float xMin = data == null || data.maxEntryCount() == 0 ? 0f : data.xMin;
        float xMax = data == null || data.maxEntryCount() == 0 ? 0f : data.xMax;
        // The library's visible x range minimum only limits zooming in, but here it widens the
        // axis: entries at x 0 to 2 with a minimum of 7 give 3 < 7, so xMax becomes 0 + 7 - 1 = 6.
        if (xMax - xMin + 1f < visibleXRangeMinimum) {
            xMax = xMin + visibleXRangeMinimum - 1f;
        }
        float yMin = data == null ? 0f : Math.min(0f, data.yMin);
        float yMax = data == null ? 1f : Math.max(0f, data.yMax);
        r6.YAxis y = axis == r6.YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
        if (y.customAxisMin) {
            yMin = y.axisMinimum;
        }
        transformer.set(area, xMin - half - xAxis.spaceMin, xMax + half + xAxis.spaceMax, yMin, yMax);
        return transformer;
    }

    @Override
    public void drawData(Canvas canvas) {
        barRects.clear();
        s6.BarData data = getBarData();
        z6.Transformer t = getTransformer(r6.YAxis.AxisDependency.LEFT);
        if (drawGridBackground) {
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(t.content, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        float half = data.barWidth / 2f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            w6.IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                s6.BarEntry entry = set.getEntryForIndex(i);
                float height = entry.y * animator.getPhaseY();
                z6.MPPointD topLeft = t.getPixelForValues(entry.x - half, Math.max(height, 0f));
                z6.MPPointD bottomRight = t.getPixelForValues(entry.x + half, Math.min(height, 0f));
                RectF bar = new RectF((float) topLeft.x, (float) topLeft.y, (float) bottomRight.x, (float) bottomRight.y);
                barRects.add(bar);
                paint.setColor(set.getColor(i));
                // A highlighted bar keeps its own colour dimmed to 255 minus the highlight alpha,
                // where the library draws a highlight-coloured overlay on it.
                if (isHighlighted(s, entry.x)) {
                    paint.setAlpha(255 - set.getHighLightAlpha());
                }
                canvas.drawRect(bar, paint);
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(set.getValueTextSize());
                    textPaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.y), bar.centerX(), bar.top - set.getValueTextSize() / 3f, textPaint);
                }
            }
        }
        if (xAxis.a) {
            textPaint.setTextSize(xAxis.textSize);
            textPaint.setColor(xAxis.textColor);
            for (int x = Math.round(data.xMin); x <= Math.round(data.xMax); x++) {
                z6.MPPointD p = t.getPixelForValues(x, 0f);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x), (float) p.x, t.content.bottom + xAxis.textSize * 1.3f, textPaint);
            }
        }
    }

    public r6.XAxis getXAxis() {
        return xAxis;
    }

    public r6.YAxis getAxisLeft() {
        return axisLeft;
    }

    public r6.YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }
}
