package chart.highlight;

import java.util.ArrayList;

import chart.RoundChartBase;

/** Stand-in for the chart library (not served on Maven Central): finds the slice under a touch on a round chart. */
public abstract class BaseHighlighter implements Highlighter {
    public final RoundChartBase chart;
    public final ArrayList<Highlight> highlightBuffer = new ArrayList<>();

    public BaseHighlighter(RoundChartBase chart) {
        this.chart = chart;
    }

    /** Null when the touch lies outside the chart's circle or at no slice. */
    @Override
    public Highlight getHighlight(float x, float y) {
        if (chart.getDistanceToCenter(x, y) > chart.getRadius() || chart.getData() == null) {
            return null;
        }
        int index = chart.getIndexForAngle(chart.getAngleForPoint(x, y));
        if (index < 0 || index >= chart.getData().maxEntryCount()) {
            return null;
        }
        return createHighlight(x, y, index);
    }

    public abstract Highlight createHighlight(float x, float y, int index);
}
