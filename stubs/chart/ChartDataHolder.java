package chart;

import java.util.ArrayList;

/** Stand-in for the chart library (not served on Maven Central): a chart's data sets (entries) and their value range. */
public class ChartDataHolder {
    public ArrayList entries = new ArrayList<>();
    public float xMin;
    public float xMax;
    public float yMin;
    public float yMax;

    /** Recomputes the value range over every data set. */
    public void recalculate() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Object set : entries) {
            include((w6.IDataSet) set);
        }
    }

    /** Widens the value range by one data set. */
    public void include(w6.IDataSet set) {
        set.calcMinMax();
        if (set.getEntryCount() == 0) {
            return;
        }
        xMin = Math.min(xMin, set.getXMin());
        xMax = Math.max(xMax, set.getXMax());
        yMin = Math.min(yMin, set.getYMin());
        yMax = Math.max(yMax, set.getYMax());
    }
}
