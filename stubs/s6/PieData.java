package s6;

import chart.data.ChartDataBase;

/** Stand-in for the chart library (not served on Maven Central): pie data, one data set. */
public class PieData extends ChartDataBase {
    public w6.IPieDataSet getDataSet() {
        return (w6.IPieDataSet) getDataSetByIndex(0);
    }

    /** The sum of the slice values. */
    public float total() {
        float total = 0f;
        w6.IPieDataSet set = getDataSet();
        for (int n = 0; set != null && n < set.getEntryCount(); n++) {
            total += Math.abs(set.getEntryForIndex(n).y);
        }
        return total;
    }
}
