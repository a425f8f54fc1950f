package s6;

import java.util.List;

/** Stand-in for the chart library (not served on Maven Central): the bars of a bar chart, as w6.IBarDataSet has them. */
public class BarDataSet extends DataSet<BarEntry> implements w6.IBarDataSet {
    public int highlightColor = 0xFF000000;

    public BarDataSet(String label, List<BarEntry> entries) {
        super(entries, label);
    }

    /** bar border colour */
    @Override
    public int getBarBorderColor() {
        return 0xFF000000;
    }

    /** highlight alpha */
    @Override
    public int getHighLightAlpha() {
        return 120;
    }

    /** shadow colour */
    @Override
    public int getBarShadowColor() {
        return 0xFFD7D7D7;
    }

    /** bars are never stacked here */
    @Override
    public boolean isStacked() {
        return false;
    }

    @Override
    public String[] getStackLabels() {
        return new String[]{label};
    }

    /** stack size */
    @Override
    public int getStackSize() {
        return 1;
    }

    @Override
    public void s() {
        calcMinMax();
    }

    @Override
    public int getHighLightColor() {
        return highlightColor;
    }
}
