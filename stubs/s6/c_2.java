package s6;

import chart.BarChartEntry;

/** Stand-in for the chart library (not served on Maven Central): a bar entry, short form. */
public class c_2 extends BarChartEntry {
    public c_2(float x, float y) {
        super(x, y);
    }
}
