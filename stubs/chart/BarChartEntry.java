package chart;

/** Stand-in for the chart library (not served on Maven Central): one bar (x position, height). */
public class BarChartEntry extends s6.Entry {
    public BarChartEntry(float x, float y) {
        super(x, y);
    }
}
