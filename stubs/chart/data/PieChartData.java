package chart.data;

/** Stand-in for the chart library (not served on Maven Central): pie data made from one data set. */
public class PieChartData extends s6.PieData {
    public PieChartData(PieSliceDataSet set) {
        dataSets.add(set);
        recalculate();
    }
}
