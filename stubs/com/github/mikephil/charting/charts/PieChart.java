/*
 * Slices, their text, the hole rings and the centre text are painted in that order in one drawData
 * pass, where the library draws values after the hole; angles come from calcAngles on setData and
 * are redone in drawData only when the slice count no longer matches.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import chart.RoundChartBase;
import chart.highlight.Highlight;
import chart.highlight.Highlighter;
import chart.highlight.PieChartHighlighter;

/**
 * Stand-in for the chart library (MPAndroidChart is not served on Maven Central): a pie or donut
 * that draws one data set as slices on a Canvas, with an optional hole and centre text.
 */
public class PieChart extends RoundChartBase {
    public final PieChartHighlighter highlighter = new PieChartHighlighter(this);
    /** Sweep of each slice and the angle at which each slice ends, in degrees. */
    public float[] drawAngles = new float[0];
    public float[] absoluteAngles = new float[0];
    public boolean usePercentValues;
    public boolean drawHole = true;
    public boolean drawCenterText = true;
    public boolean drawEntryLabels = true;
    public float minAngleForSlices;
    public int holeColor = Color.WHITE;
    public float holeRadiusPercent = 50f;
    public int transparentCircleColor = Color.WHITE;
    public int transparentCircleAlpha = 100;
    public float transparentCircleRadiusPercent = 55f;
    public CharSequence centerText = "";
    public final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float entryLabelTextSize = z6.Utils.convertDpToPixel(13f);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(z6.Utils.convertDpToPixel(12f));
    }

    @Override
    public s6.PieData getData() {
        return (s6.PieData) data;
    }

    @Override
    public Highlighter getHighlighter() {
        return highlighter;
    }

    /** Slices are highlighted by index. */
    @Override
    public s6.Entry entryFor(Highlight h) {
        w6.IPieDataSet set = data == null ? null : getData().getDataSet();
        int index = (int) h.x;
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    public void setData(s6.ChartData data) {
        super.setData(data);
        calcAngles();
    }

    /**
     * Shares 360 degrees among the slices by value; a slice below minAngleForSlices is widened to
     * it and the others give up the difference in proportion.
     */
    public void calcAngles() {
        w6.IPieDataSet set = data == null ? null : getData().getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        drawAngles = new float[count];
        absoluteAngles = new float[count];
        float total = getData() == null ? 0f : getData().total();
        if (count == 0 || total == 0f) {
            return;
        }
        float minAngle = minAngleForSlices * count <= 360f ? minAngleForSlices : 0f;
        float over = 0f;
        float underSum = 0f;
        for (int i = 0; i < count; i++) {
            float angle = Math.abs(set.getEntryForIndex(i).y) / total * 360f;
            if (angle < minAngle) {
                over += minAngle - angle;
                drawAngles[i] = minAngle;
            } else {
                drawAngles[i] = angle;
                underSum += angle - minAngle;
            }
        }
        for (int i = 0; i < count; i++) {
            if (over > 0f && drawAngles[i] > minAngle && underSum > 0f) {
                drawAngles[i] -= (drawAngles[i] - minAngle) / underSum * over;
            }
            absoluteAngles[i] = (i == 0 ? 0f : absoluteAngles[i - 1]) + drawAngles[i];
        }
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - rotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < absoluteAngles.length; i++) {
            if (absoluteAngles[i] > a) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void drawData(Canvas canvas) {
        if (drawAngles.length != getData().getDataSet().getEntryCount()) {
            calcAngles();
        }
        w6.IPieDataSet set = getData().getDataSet();
        z6.MPPointF c = getCenterOffsets();
        float radius = getRadius() - set.getSelectionShift();
        RectF oval = new RectF(c.x - radius, c.y - radius, c.x + radius, c.y + radius);
        float total = getData().total();
        paint.setStyle(Paint.Style.FILL);
        float start = rotationAngle;
        for (int i = 0; i < drawAngles.length; i++) {
            float sweep = drawAngles[i] * animator.getPhaseY();
            paint.setColor(set.getColor(i));
            if (isHighlighted(0, i)) {
                // A highlighted slice keeps its size and is moved outward by the selection shift
                // along its middle angle, where the library instead draws it with its radius grown
                // by that shift.
                float mid = (float) Math.toRadians(start + sweep / 2f);
                float shift = set.getSelectionShift();
                canvas.drawArc(new RectF(oval.left + shift * (float) Math.cos(mid), oval.top + shift * (float) Math.sin(mid),
                        oval.right + shift * (float) Math.cos(mid), oval.bottom + shift * (float) Math.sin(mid)), start, sweep, true, paint);
            } else {
                canvas.drawArc(oval, start, sweep, true, paint);
            }
            if (set.isDrawValuesEnabled() || drawEntryLabels) {
                drawSliceText(canvas, set, i, c, radius, start + sweep / 2f, total);
            }
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(c.x, c.y, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(c.x, c.y, radius * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            // Centre text breaks only at newline characters and is never wrapped to the hole's
            // width, unlike the library, which lays the text out to fit inside the hole.
            String[] lines = centerText.toString().split("\n");
            float lineHeight = centerTextPaint.getTextSize() * 1.2f;
            float y = c.y - lineHeight * (lines.length - 1) / 2f + centerTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line.trim(), c.x, y, centerTextPaint);
                y += lineHeight;
            }
        }
    }

    /** The slice's value (or percentage) and label, halfway out along its middle. */
    public void drawSliceText(Canvas canvas, w6.IPieDataSet set, int i, z6.MPPointF c, float radius, float angle, float total) {
        s6.PieEntry entry = set.getEntryForIndex(i);
        float distance = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius / 2f;
        z6.MPPointF p = z6.MPPointF.getInstance(0f, 0f);
        z6.Utils.getPosition(c, distance, angle, p);
        if (set.isDrawValuesEnabled()) {
            textPaint.setTextSize(set.getValueTextSize());
            textPaint.setColor(set.getValueTextColor(i));
            textPaint.setTypeface(set.getValueTypeface());
            float value = usePercentValues ? Math.abs(entry.y) / total * 100f : entry.y;
            canvas.drawText(set.getValueFormatter().getFormattedValue(value), p.x, p.y, textPaint);
        }
        if (drawEntryLabels && entry.label != null) {
            textPaint.setTextSize(entryLabelTextSize);
            textPaint.setColor(Color.WHITE);
            canvas.drawText(entry.label, p.x, p.y + entryLabelTextSize, textPaint);
        }
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setMinAngleForSlices(float angle) {
        minAngleForSlices = Math.max(0f, Math.min(angle, 180f));
        calcAngles();
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextPaint.setTypeface(typeface);
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
    }

    public void setCenterTextSize(float size) {
        centerTextPaint.setTextSize(z6.Utils.convertDpToPixel(size));
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = z6.Utils.convertDpToPixel(size);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        drawEntryLabels = enabled;
    }
}
