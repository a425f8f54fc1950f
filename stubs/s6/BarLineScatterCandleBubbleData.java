package s6;

import chart.data.ChartDataBase;

/** Stand-in for the chart library (not served on Maven Central): data drawn against x/y axes. */
public class BarLineScatterCandleBubbleData extends ChartDataBase {
}
