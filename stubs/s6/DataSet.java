package s6;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import chart.ChartValueFormatter;
import chart.interfaces.ChartDataSet;

/**
 * Stand-in for the chart library (not served on Maven Central): a list of entries with its label,
 * colours (a), value text colours (b) and value drawing settings (k = draw values), as w6.IDataSet has them.
 */
public class DataSet<T extends Entry> implements w6.IDataSet<T>, ChartDataSet {
    public final List<T> entries;
    public String label;
    public List<Integer> a = new ArrayList<>();
    public List<Integer> b = new ArrayList<>();
    public boolean k = true;
    public boolean visible = true;
    public boolean highlightEnabled = true;
    public t6.ValueFormatter formatter;
    public float valueTextSize = z6.Utils.convertDpToPixel(17f);
    public Typeface valueTypeface;
    public r6.YAxis.AxisDependency axis = r6.YAxis.AxisDependency.LEFT;
    public float xMin;
    public float xMax;
    public float yMin;
    public float yMax;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        a.add(0xFF8CEAFF);
        b.add(0xFF000000);
        calcMinMax();
    }

    @Override
    public void setValueFormatter(ChartValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** y minimum */
    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public t6.ValueFormatter getValueFormatter() {
        return formatter == null ? new t6.PercentFormatter() : formatter;
    }

    @Override
    public void setValueFormatter(t6.ValueFormatter value) {
        formatter = value;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    /** y maximum */
    @Override
    public float getYMax() {
        return yMax;
    }

    /** fill colour of entry index */
    @Override
    public int getColor(int index) {
        return a.get(index % a.size());
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    /** whether values are drawn */
    @Override
    public boolean isDrawValuesEnabled() {
        return k;
    }

    /** turns value drawing on */
    @Override
    public void enableDrawValues() {
        k = true;
    }

    /** value text colour of entry index */
    @Override
    public int getValueTextColor(int index) {
        return b.get(index % b.size());
    }

    @Override
    public void setValueTextSize(float value) {
        valueTextSize = z6.Utils.convertDpToPixel(value);
    }

    @Override
    public List<Integer> getColors() {
        return a;
    }

    /** y range of the entries whose x lies between first and second */
    @Override
    public void calcMinMaxY(float first, float second) {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T entry : entries) {
            if (entry.x >= first && entry.x <= second) {
                yMin = Math.min(yMin, entry.y);
                yMax = Math.max(yMax, entry.y);
            }
        }
    }

    /** entries at exactly x */
    @Override
    public ArrayList getEntriesForXValue(float value) {
        ArrayList<T> found = new ArrayList<>();
        for (T entry : entries) {
            if (entry.x == value) {
                found.add(entry);
            }
        }
        return found;
    }

    /** entry count */
    @Override
    public int getEntryCount() {
        return entries.size();
    }

    /** recomputes the x and y ranges */
    @Override
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T entry : entries) {
            xMin = Math.min(xMin, entry.x);
            xMax = Math.max(xMax, entry.x);
            yMin = Math.min(yMin, entry.y);
            yMax = Math.max(yMax, entry.y);
        }
    }

    /** legend form size */
    @Override
    public float getFormSize() {
        return 8f;
    }

    /** whether icons are drawn */
    @Override
    public boolean isDrawIconsEnabled() {
        return false;
    }

    /** x maximum */
    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /** x minimum */
    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public r6.YAxis.AxisDependency getAxisDependency() {
        return axis;
    }

    /** first colour */
    @Override
    public int getColor() {
        return getColor(0);
    }

    /** removes every entry */
    @Override
    public void clear() {
        entries.clear();
        calcMinMax();
    }

    /** icon offset */
    @Override
    public z6.MPPointF getIconsOffset() {
        return z6.MPPointF.getInstance(0f, 0f);
    }

    /** entry whose x is closest to first */
    @Override
    public Entry getEntryClosestToX(float first, float second) {
        T closest = null;
        for (T entry : entries) {
            if (closest == null || Math.abs(entry.x - first) < Math.abs(closest.x - first)) {
                closest = entry;
            }
        }
        return closest;
    }

    /** first value text colour */
    @Override
    public int getValueTextColor() {
        return getValueTextColor(0);
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public int getEntryIndex(T entry) {
        return entries.indexOf(entry);
    }

    /** whether the highlight is drawn */
    @Override
    public boolean r() {
        return highlightEnabled;
    }

    /** entry at x, or null */
    @Override
    public T getEntryForXValue(float first, float second) {
        for (T entry : entries) {
            if (entry.x == first) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /** legend form line width */
    @Override
    public float getFormLineWidth() {
        return 3f;
    }

    /** data changed: ranges again */
    @Override
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public void setValueTextColor(int value) {
        b.clear();
        b.add(value);
    }
}
