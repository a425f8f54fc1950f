/*
 * Builds a pie-slice highlight from the chart's single data set, using the index as x, the entry's
 * y value, the touch pixels and data set index 0.
 */
package chart.highlight;

import com.github.mikephil.charting.charts.PieChart;

public final class PieChartHighlighter extends BaseHighlighter {
   public PieChartHighlighter(PieChart chart) {
      super(chart);
   }

   @Override
   public final Highlight createHighlight(float x, float y, int index) {
      w6.IDataSet dataSet = ((PieChart) this.chart).getData().getDataSet();
      s6.BaseEntry entry = dataSet.getEntryForIndex(index);
      return new Highlight(index, entry.getY(), x, y, 0, dataSet.getAxisDependency());
   }
}
