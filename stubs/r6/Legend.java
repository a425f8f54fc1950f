package r6;

import chart.components.LegendSettings;

/** Stand-in for the chart library (not served on Maven Central): the legend (its custom rows, h-j alignment, k inside, m form, its form size, p/q spacing). */
public class Legend extends LegendSettings {
    public LegendEntry[] entries = new LegendEntry[0];
    public boolean isLegendCustom;
    public int h;
    public int i;
    public int j;
    public boolean k;
    public int m;
    public float formSize = 8f;
    public float p;
    public float q;

    /** The legend is shown only when both its enabled flags are on. */
    public boolean shown() {
        return a && enabled;
    }
}
