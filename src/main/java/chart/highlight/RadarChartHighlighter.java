/*
 * Builds the radar highlight for a given spoke index. For each data set it places that index's
 * entry on the spoke, using the rotation plus the slice angle for direction and a scaled value for
 * radius. It returns the candidate whose value is nearest the touch's distance from the center.
 */
package chart.highlight;

import java.util.List;

import s6.RadarData;

public final class RadarChartHighlighter extends BaseHighlighter {
   public RadarChartHighlighter(q6.RadarChart chart) {
      super(chart);
   }

   @Override
   public final Highlight createHighlight(float x, float y, int index) {
      List buffer = (List) this.highlightBuffer;
      buffer.clear();
      q6.RadarChart chart = (q6.RadarChart) this.chart;
      chart.getAnimator();
      chart.getAnimator();
      float sliceAngle = chart.getSliceAngle();
      float factor = chart.getFactor();
      z6.MPPointF position = z6.MPPointF.getInstance(0.0F, 0.0F);
      for (int dataSetIndex = 0; dataSetIndex < chart.getData().getDataSetCount(); dataSetIndex++) {
         w6.IDataSet dataSet = chart.getData().getDataSetByIndex(dataSetIndex);
         s6.BaseEntry entry = dataSet.getEntryForIndex(index);
         // The value is taken relative to the chart's minimum, so an entry at that minimum sits at
         // the center.
         float value = entry.getY() - chart.getYChartMin();
         z6.MPPointF center = chart.getCenterOffsets();
         float xIndex = index;
         // The angle grows with the index: with rotation 270, slice angle 72 and index 2 the angle
         // is 414.
         z6.Utils.getPosition(center, value * factor * 1.0F, chart.getRotationAngle() + sliceAngle * xIndex * 1.0F, position);
         buffer.add(new Highlight(xIndex, entry.getY(), position.x, position.y, dataSetIndex, dataSet.getAxisDependency()));
      }

      // Dividing the pixel distance by the factor puts the touch in value units, so it can be
      // compared with each highlight's y.
      float touchValue = chart.getDistanceToCenter(x, y) / chart.getFactor();
      Highlight closest = null;
      float minDistance = Float.MAX_VALUE;
      for (int i = 0; i < buffer.size(); i++) {
         Highlight highlight = (Highlight) buffer.get(i);
         float distance = Math.abs(highlight.y - touchValue);
         if (distance < minDistance) {
            closest = highlight;
            minDistance = distance;
         }
      }

      return closest;
   }
}
