package chart.interfaces;

import chart.ChartValueFormatter;

/** Stand-in for the chart library (not served on Maven Central): the data set calls the app makes by name. */
public interface ChartDataSet {
    void setValueFormatter(ChartValueFormatter formatter);

    void setValueTextSize(float size);
}
