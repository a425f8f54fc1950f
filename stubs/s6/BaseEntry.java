package s6;

import chart.ChartEntry;

/** Stand-in for the chart library (not served on Maven Central): an entry. */
public class BaseEntry extends ChartEntry {
    public BaseEntry(float x, float y) {
        super(x, y);
    }
}
