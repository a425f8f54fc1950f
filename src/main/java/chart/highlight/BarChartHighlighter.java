/*
 * Adapts highlighting to bar charts. Candidates come from the bar data, and only the horizontal
 * gap counts toward closeness. On a stacked data set the base highlight is kept only when an entry
 * exists at the touched x and y values; otherwise it is null.
 */
package chart.highlight;

import r6.YAxis;

public class BarChartHighlighter extends ChartHighlighter<v6.BarDataProvider> {
   public BarChartHighlighter(v6.BarDataProvider chart) {
      super(chart);
   }

   @Override
   public final s6.BarLineScatterCandleBubbleData getChartData() {
      return this.chart.getBarData();
   }

   @Override
   public float getDistance(float x1, float y1, float x2, float y2) {
      return Math.abs(x1 - x2);
   }

   @Override
   public Highlight getHighlight(float x, float y) {
      Highlight highlight = super.getHighlight(x, y);
      if (highlight == null) {
         return null;
      }
      YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
      v6.BarLineScatterCandleBubbleDataProvider provider = this.chart;
      z6.MPPointD values = provider.getTransformer(axis).getValuesByTouchPoint(x, y);
      w6.IBarDataSet dataSet = ((v6.BarDataProvider) provider).getBarData().getDataSetByIndex(highlight.dataSetIndex);
      if (dataSet.isStacked()) {
         return dataSet.getEntryForXValue((float) values.x, (float) values.y) == null ? null : highlight;
      }
      z6.MPPointD.recycleInstance(values);
      return highlight;
   }
}
