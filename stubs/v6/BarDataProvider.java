package v6;

/** Stand-in for the chart library (not served on Maven Central): a chart that holds bar data. */
public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
    s6.BarData getBarData();
}
