package chart;

/** Stand-in for the chart library (not served on Maven Central): value formatter base the app extends. */
public abstract class ChartValueFormatter extends t6.ValueFormatter {
}
