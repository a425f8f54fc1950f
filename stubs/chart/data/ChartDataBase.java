package chart.data;

import java.util.ArrayList;

/** Stand-in for the chart library (not served on Maven Central): chart data with its data sets named in full. */
public class ChartDataBase extends s6.ChartData {
    public ArrayList dataSets = entries;
}
