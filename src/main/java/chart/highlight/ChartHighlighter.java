/*
 * Turns a touch point into the nearest Highlight on bar, line and similar charts. getHighlight
 * turns the pixel x into a data x with the left-axis transformer, then getClosestHighlight
 * collects candidates from every data set that has highlighting on. Candidates go into
 * highlightBuffer, which is shared and cleared at the start of each call. The method keeps the
 * axis whose candidates lie nearest the touch vertically and returns the closest candidate on it,
 * within the chart's maximum highlight distance. Subclasses change the data source and the
 * distance measure.
 */
package chart.highlight;

import java.util.ArrayList;
import java.util.List;

import r6.YAxis;

public class ChartHighlighter<T extends v6.BarLineScatterCandleBubbleDataProvider> implements Highlighter {
   public final T chart;
   public final ArrayList highlightBuffer = new ArrayList<>();

   public ChartHighlighter(T chart) {
      this.chart = chart;
   }

   /**
    * Only the vertical pixel gap counts: with yPx 100 and 140 and position 120 the result is 20.
    * It returns Float.MAX_VALUE when no highlight uses that axis.
    */
   public static float findMinDistance(final ArrayList highlights, final float position, final YAxis.AxisDependency axis) {
      float minDistance = Float.MAX_VALUE;

      for (int i = 0; i < highlights.size(); i++) {
         Highlight highlight = (Highlight) highlights.get(i);
         if (highlight.axis == axis) {
            float distance = Math.abs(highlight.yPx - position);
            if (distance < minDistance) {
               minDistance = distance;
            }
         }
      }

      return minDistance;
   }

   public ArrayList buildHighlights(w6.IDataSet dataSet, int dataSetIndex, float xValue) {
      ArrayList highlights = new ArrayList<>();
      List entries = dataSet.getEntriesForXValue(xValue);
      // NaN is passed as the y hint, so only x decides the closest entry; its x is then used to
      // collect every entry that shares it.
      if (entries.size() == 0) {
         // no exact match, fall back to the closest entry
         s6.Entry closest = dataSet.getEntryClosestToX(xValue, Float.NaN);
         if (closest != null) {
            entries = dataSet.getEntriesForXValue(closest.getX());
         }
      }

      if (entries.size() == 0) {
         return highlights;
      }

      // Each entry at the chosen x becomes one highlight, with pixel coordinates taken from its
      // data set's own axis transformer.
      for (s6.Entry entry : (List<s6.Entry>) entries) {
         z6.MPPointD pixels = this.chart.getTransformer(dataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
         highlights.add(new Highlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y, dataSetIndex, dataSet.getAxisDependency()));
      }

      return highlights;
   }

   public s6.BarLineScatterCandleBubbleData getChartData() {
      return this.chart.getData();
   }

   /**
    * Straight-line pixel distance: from (0,0) to (3,4) it gives 5.
    */
   public float getDistance(float x1, float y1, float x2, float y2) {
      return (float) Math.hypot(x1 - x2, y1 - y2);
   }

   @Override
   public Highlight getHighlight(float x, float y) {
      YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
      z6.MPPointD values = this.chart.getTransformer(axis).getValuesByTouchPoint(x, y);
      float xValue = (float) values.x;
      // The pooled point is returned as soon as its x has been read.
      z6.MPPointD.recycleInstance(values);
      return this.getClosestHighlight(xValue, x, y);
   }

   public final Highlight getClosestHighlight(float xValue, float x, float y) {
      ArrayList buffer = this.highlightBuffer;
      buffer.clear();
      s6.ChartData data = this.getChartData();
      int i = 0;
      if (data != null) {
         int dataSetCount = data.getDataSetCount();
         for (int dataSetIndex = 0; dataSetIndex < dataSetCount; dataSetIndex++) {
            w6.IDataSet dataSet = data.getDataSetByIndex(dataSetIndex);
            if (dataSet.isHighlightEnabled()) {
               buffer.addAll(this.buildHighlights(dataSet, dataSetIndex, xValue));
            }
         }
      }

      if (buffer.isEmpty()) {
         return null;
      }

      // pick the axis whose highlights lie nearest to the touch
      YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
      float leftDistance = findMinDistance(buffer, y, axis);
      YAxis.AxisDependency rightAxis = YAxis.AxisDependency.RIGHT;
      // Right wins ties: with both minimums at 30, or both at MAX_VALUE, the right axis is chosen.
      if (!(leftDistance < findMinDistance(buffer, y, rightAxis))) {
         axis = rightAxis;
      }

      Highlight closest = null;
      // Starting from the maximum highlight distance drops candidates at or beyond it, so the
      // result can be null even when the buffer has entries.
      float minDistance = this.chart.getMaxHighlightDistance();
      for (; i < buffer.size(); i++) {
         Highlight highlight = (Highlight) buffer.get(i);
         if (highlight.axis == axis) {
            float distance = this.getDistance(x, y, highlight.xPx, highlight.yPx);
            if (distance < minDistance) {
               closest = highlight;
               minDistance = distance;
            }
         }
      }

      return closest;
   }
}
