/*
 * Draws each data set as a closed, stroked polygon with one spoke per entry, scaled from the chart
 * minimum.
 */
package q6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import chart.RoundChartBase;
import chart.highlight.Highlighter;
import chart.highlight.RadarChartHighlighter;

/** Stand-in for the chart library (not served on Maven Central): a radar chart (one spoke per entry). */
public class RadarChart extends RoundChartBase {
    public final RadarChartHighlighter highlighter = new RadarChartHighlighter(this);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public s6.RadarData getData() {
        return (s6.RadarData) data;
    }

    @Override
    public Highlighter getHighlighter() {
        return highlighter;
    }

    public float getSliceAngle() {
        // An empty chart gets a 360-degree slice in this stub, while the chart library divides by
        // the largest set's entry count without a check.
        int count = data == null ? 0 : data.maxEntryCount();
        return count == 0 ? 360f : 360f / count;
    }

    public float getYChartMin() {
        return data == null ? 0f : Math.min(0f, data.yMin);
    }

    /** Pixels per value unit along a spoke. */
    public float getFactor() {
        float range = data == null ? 1f : data.yMax - getYChartMin();
        return getRadius() / (range > 0f ? range : 1f);
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - rotationAngle) % 360f + 360f) % 360f;
        int count = data == null ? 0 : data.maxEntryCount();
        return count == 0 ? -1 : Math.round(a / getSliceAngle()) % count;
    }

    @Override
    public void drawData(Canvas canvas) {
        z6.MPPointF center = getCenterOffsets();
        z6.MPPointF p = z6.MPPointF.getInstance(0f, 0f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            w6.IDataSet set = data.getDataSetByIndex(s);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = (set.getEntryForIndex(i).y - getYChartMin()) * getFactor() * animator.getPhaseY();
                z6.Utils.getPosition(center, value, rotationAngle + getSliceAngle() * i, p);
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            path.close();
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
