/*
 * Declares what a chart data set offers its users: entry lookup by index or x value, the x and y
 * range, colors, value text style, icons and form, axis side and visibility.
 */
package w6;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import s6.Entry;

/**
 * T is the entry type that getEntryForIndex and getEntryForXValue return and getEntryIndex accepts,
 * so a subtype that fixes T narrows all three.
 */
public interface IDataSet<T extends Entry> {
    float getYMin();

    t6.ValueFormatter getValueFormatter();

    void setValueFormatter(t6.ValueFormatter value);

    float getValueTextSize();

    T getEntryForIndex(int index);

    float getYMax();

    int getColor(int index);

    Typeface getValueTypeface();

    boolean isDrawValuesEnabled();

    void enableDrawValues();

    int getValueTextColor(int index);

    void setValueTextSize(float value);

    List<Integer> getColors();

    void calcMinMaxY(float fromX, float toX);

    ArrayList getEntriesForXValue(float value);

    int getEntryCount();

    void calcMinMax();

    float getFormSize();

    boolean isDrawIconsEnabled();

    float getXMax();

    boolean isVisible();

    float getXMin();

    r6.YAxis.AxisDependency getAxisDependency();

    int getColor();

    void clear();

    z6.MPPointF getIconsOffset();

    /**
     * Unlike getEntryForXValue, this returns plain Entry, so a subtype that fixes T does not
     * narrow it and callers must cast.
     */
    Entry getEntryClosestToX(float xValue, float closestToY);

    int getValueTextColor();

    boolean isHighlightEnabled();

    /**
     * Takes T, so on a data set fixed to one entry type only that type can be looked up.
     */
    int getEntryIndex(T entry);

    boolean r();

    T getEntryForXValue(float xValue, float closestToY);

    String getLabel();

    float getFormLineWidth();

    void notifyDataSetChanged();

    void setValueTextColor(int value);
}
