package s6;

import java.util.ArrayList;

import chart.ChartDataHolder;

/** Stand-in for the chart library (not served on Maven Central): chart data: its data sets and their value range. */
public class ChartData extends ChartDataHolder {
    public ArrayList<w6.IDataSet> dataSets = entries;

    public ChartData() {
        recalculate();
    }

    public w6.IDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The largest entry count of any data set. */
    public int maxEntryCount() {
        int max = 0;
        for (w6.IDataSet set : dataSets) {
            max = Math.max(max, set.getEntryCount());
        }
        return max;
    }
}
