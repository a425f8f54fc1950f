package r6;

/** Stand-in for the chart library (not served on Maven Central): one legend row (its label and colour). */
public class LegendEntry {
    public String label;
    public int formColor;
}
