package v6;

/** Stand-in for the chart library (not served on Maven Central): a chart that holds bar data. */
public interface a_2 extends b_2 {
    s6.BarData getBarData();
}
