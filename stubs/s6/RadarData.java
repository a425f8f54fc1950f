package s6;

import chart.data.ChartDataBase;

/** Stand-in for the chart library (not served on Maven Central): radar data. */
public class RadarData extends ChartDataBase {
}
