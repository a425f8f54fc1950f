package chart.data;

/** Stand-in for the chart library (not served on Maven Central): chart data that pie and radar data build on. */
public class ChartDataBase extends s6.ChartData {
}
