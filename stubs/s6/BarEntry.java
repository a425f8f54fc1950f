package s6;

import chart.BarChartEntry;

/** Stand-in for the chart library (not served on Maven Central): a bar entry. */
public class BarEntry extends BarChartEntry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
