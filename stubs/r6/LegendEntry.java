package r6;

/** Stand-in for the chart library (not served on Maven Central): one legend row (a label, f colour). */
public class LegendEntry {
    public String a;
    public int f;
}
