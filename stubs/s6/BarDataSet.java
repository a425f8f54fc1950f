package s6;

import java.util.List;

/** Stand-in for the chart library (not served on Maven Central): the bars of a bar chart, in the short form of w6.IBarDataSet. */
public class BarDataSet extends DataSet<BarEntry> implements w6.IBarDataSet {
    public int highlightColor = 0xFF000000;

    public BarDataSet(String label, List<BarEntry> entries) {
        super(entries, label);
    }

    /** bar border colour */
    @Override
    public int N() {
        return 0xFF000000;
    }

    /** highlight alpha */
    @Override
    public int W() {
        return 120;
    }

    /** shadow colour */
    @Override
    public int b0() {
        return 0xFFD7D7D7;
    }

    /** bars are never stacked here */
    @Override
    public boolean g0() {
        return false;
    }

    @Override
    public String[] i0() {
        return new String[]{label};
    }

    /** stack size */
    @Override
    public int m() {
        return 1;
    }

    @Override
    public void s() {
        calcMinMax();
    }

    @Override
    public int k0() {
        return highlightColor;
    }
}
