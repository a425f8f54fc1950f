package x6;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import chart.highlight.Highlight;

/** Stand-in for the chart library (not served on Maven Central): turns a tap on a chart into a highlight (lastHighlighted = the last one). */
public class TouchHandler extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public Highlight lastHighlighted;
    public final q6.Chart chart;
    public final GestureDetector detector;

    public TouchHandler(q6.Chart chart) {
        this.chart = chart;
        this.detector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!chart.highlightPerTap) {
            return false;
        }
        Highlight h = chart.getHighlighter().getHighlight(e.getX(), e.getY());
        // Tapping the highlighted entry again clears it.
        if (h == null || (lastHighlighted != null && lastHighlighted.x == h.x && lastHighlighted.dataSetIndex == h.dataSetIndex)) {
            h = null;
        }
        lastHighlighted = h;
        chart.highlightValue(h, true);
        return true;
    }
}
