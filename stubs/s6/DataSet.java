package s6;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import chart.ChartValueFormatter;
import chart.interfaces.ChartDataSet;

/**
 * Stand-in for the chart library (not served on Maven Central): a list of entries with its label,
 * colours (a), value text colours (b) and value drawing settings (k = draw values), in the short
 * form of w6.IDataSet.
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
        c0();
    }

    @Override
    public void setValueFormatter(ChartValueFormatter formatter) {
        C(formatter);
    }

    @Override
    public void setValueTextSize(float size) {
        T(size);
    }

    public void setValueTextColor(int color) {
        y(color);
    }

    /** y minimum */
    @Override
    public float A() {
        return yMin;
    }

    @Override
    public t6.ValueFormatter B() {
        return formatter == null ? new t6.PercentFormatter() : formatter;
    }

    @Override
    public void C(t6.ValueFormatter value) {
        formatter = value;
    }

    @Override
    public float E() {
        return valueTextSize;
    }

    @Override
    public T F(int index) {
        return entries.get(index);
    }

    /** y maximum */
    @Override
    public float I() {
        return yMax;
    }

    /** fill colour of entry index */
    @Override
    public int J(int index) {
        return a.get(index % a.size());
    }

    @Override
    public Typeface M() {
        return valueTypeface;
    }

    /** whether values are drawn */
    @Override
    public boolean O() {
        return k;
    }

    /** turns value drawing on */
    @Override
    public void P() {
        k = true;
    }

    /** value text colour of entry index */
    @Override
    public int R(int index) {
        return b.get(index % b.size());
    }

    @Override
    public void T(float value) {
        valueTextSize = z6.Utils.convertDpToPixel(value);
    }

    @Override
    public List<Integer> V() {
        return a;
    }

    /** y range of the entries whose x lies between first and second */
    @Override
    public void Y(float first, float second) {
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
    public ArrayList Z(float value) {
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
    public int b() {
        return entries.size();
    }

    /** recomputes the x and y ranges */
    @Override
    public void c0() {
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
    public float e0() {
        return 8f;
    }

    /** whether icons are drawn */
    @Override
    public boolean h0() {
        return false;
    }

    /** x maximum */
    @Override
    public float i() {
        return xMax;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /** x minimum */
    @Override
    public float j() {
        return xMin;
    }

    @Override
    public r6.YAxis.AxisDependency l0() {
        return axis;
    }

    /** first colour */
    @Override
    public int m0() {
        return J(0);
    }

    /** removes every entry */
    @Override
    public void n() {
        entries.clear();
        c0();
    }

    /** icon offset */
    @Override
    public z6.MPPointF n0() {
        return z6.MPPointF.getInstance(0f, 0f);
    }

    /** entry whose x is closest to first */
    @Override
    public Entry o(float first, float second) {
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
    public int o0() {
        return R(0);
    }

    @Override
    public boolean p0() {
        return highlightEnabled;
    }

    @Override
    public int q(T entry) {
        return entries.indexOf(entry);
    }

    /** whether the highlight is drawn */
    @Override
    public boolean r() {
        return highlightEnabled;
    }

    /** entry at x, or null */
    @Override
    public T r0(float first, float second) {
        for (T entry : entries) {
            if (entry.x == first) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public String t() {
        return label;
    }

    /** legend form line width */
    @Override
    public float v() {
        return 3f;
    }

    /** data changed: ranges again */
    @Override
    public void x() {
        c0();
    }

    @Override
    public void y(int value) {
        b.clear();
        b.add(value);
    }
}
