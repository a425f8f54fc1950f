package s6;

import java.util.ArrayList;

import chart.ChartDataHolder;

/** Stand-in for the chart library (not served on Maven Central): chart data in short form (i data sets, b widen range, c set by index, d count). */
public class ChartData extends ChartDataHolder {
    public ArrayList<w6.IDataSet> i = entries;

    public ChartData() {
        recalculate();
    }

    public void b(w6.IDataSet set) {
        include(set);
    }

    public w6.IDataSet c(int index) {
        return index >= 0 && index < i.size() ? i.get(index) : null;
    }

    public int d() {
        return i.size();
    }

    /** The largest entry count of any data set. */
    public int maxEntryCount() {
        int max = 0;
        for (w6.IDataSet set : i) {
            max = Math.max(max, set.b());
        }
        return max;
    }
}
