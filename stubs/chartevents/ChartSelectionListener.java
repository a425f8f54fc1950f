package chartevents;

import chart.ChartEntry;

/** Stand-in for the chart library (not served on Maven Central): told when a tap picks an entry or nothing, named in full. */
public interface ChartSelectionListener {
    void onChartMonthSelected(ChartEntry entry);

    void updateEmptyState();
}
